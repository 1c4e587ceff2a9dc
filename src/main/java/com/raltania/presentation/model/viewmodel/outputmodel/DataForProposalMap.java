/*
 * Adapts a ProposalForMap for map display: a localized type label, price and sub-price strings and
 * a colour, all chosen by the proposal type, plus a LatLng and a camera zoom. The type is cached
 * at construction and drives every switch; types other than "purchase" and "rent" give null text
 * or colour 0. getZoom depends on getPerimeter, which reports a radius only for "area" locations,
 * and on the view's measured height, so it needs a view that has been laid out.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.raltania.presentation.R;
import com.raltania.presentation.view.component.UnitFormatter;

public class DataForProposalMap {
    private String type;
    private ProposalForMap proposal;

    /**
     * Equator length in metres; together with 256-pixel tiles it converts a ground distance into a
     * zoom level.
     */
    private static final int EQUATOR_LENGTH = 40075016;
    /**
     * Pads the diameter by 15%, which lowers the computed zoom by about 0.2.
     */
    private static final float HEIGHT_ADJUSTMENT = 1.15F;

    private Activity activity;

    public DataForProposalMap(ProposalForMap item, Activity mActivity){
        proposal = item;
        activity = mActivity;
        type = item.getType();
    }

    public String getImage(){
        return proposal.getImage();
    }

    public String getCaption() {
        return proposal.getCaption();
    }

    /**
     * Returns the localized label; getType returns the raw type value instead.
     */
    public String getProposalType(){
        String out = null;
        switch (type) {
            case ("purchase"):
                out = activity.getString(R.string.proposal_type_purchase);
                break;
            case ("rent"):
                out = activity.getString(R.string.proposal_type_rental);
                break;
        }
        return out;
    }

    public String getAddress() {
        return proposal.getAddress();
    }

    public String getPriceText() {
        String out = null;
        switch (type) {
            case ("purchase"):
                out = getPurchasePriceText();
                break;
            case ("rent"):
                out = getRentalPriceText();
                break;
        }
        return out;
    }

    private String getPurchasePriceText() {
        String priceText = UnitFormatter.formatPriceAndCurrency(
                proposal.getCurrency(),
                proposal.getPricePerSqMeterMin()
        );

        return priceText + " / " + proposal.getAreaUnit();

    }

    private String getRentalPriceText() {
        String priceText = UnitFormatter.formatPriceAndCurrency(
                proposal.getCurrency(),
                proposal.getPricePerSqMeterMin()
        );

        return priceText + " " + activity.getString(R.string.monthly);
    }

    public String getSubPriceText() {
        String out = null;
        switch (type) {
            case ("purchase"):
                out = getPurchaseSubPriceText();
                break;
            case ("rent"):
                out = getRentalSubPriceText();
                break;
        }
        return out;
    }

    private String getPurchaseSubPriceText() {
        String priceTextPerSqM = proposal.getPricePerSqMeterMin();
        String priceTextPerArea = proposal.getSizeMin();
        // Total is price per square metre × minimum size, parsed as ints, e.g. 2500 × 40 = 100000;
        // int overflow wraps and non-numeric strings throw NumberFormatException.
        String tempPriceText = Integer.toString(Integer.parseInt(priceTextPerSqM) * Integer.parseInt
                (priceTextPerArea));
        String tempPriceTextPrice  = UnitFormatter.formatPriceAndCurrency(
                proposal.getCurrency(),
                tempPriceText);
        // The total sits on its own line above the max_price label.
        return "*" + tempPriceTextPrice + "\n" + activity.getString(R.string.max_price);
    }

    private String getRentalSubPriceText() {
        String priceText = UnitFormatter.formatPriceAndCurrency(
                proposal.getCurrency(),
                proposal.getPricePerSqMeterMin()
        );
        return "*" +activity.getString(R.string.text_from) + " " + priceText;
    }

    /**
     * Types other than purchase and rent return 0, a fully transparent ARGB value.
     */
    public int getPriceBackgroundColor() {
        int out = 0;
        switch (type) {
            case ("purchase"):
                out = activity.getResources().getColor(R.color.colorPurchasePrice);
                break;
            case ("rent"):
                out = activity.getResources().getColor(R.color.colorRentalPrice);
                break;
        }
        return out;
    }

    public String getEstateId() {
        return proposal.getEstateId();
    }

    public String getType() {
        return proposal.getType();
    }

    public LatLng getLocation() {
        // Lat and lng are parsed from strings on each call; null or non-numeric values throw.
        Double lat = Double.parseDouble(proposal.getLat());
        Double lng = Double.parseDouble(proposal.getLng());
        return new LatLng(lat, lng);
    }

    public int getPerimeter() {
        // Only "area" locations expose the proposal's radius; every other location type reports 0.
        if("area".equals(proposal.getLocationType())) {
            return proposal.getPerimeter();
        } else {
            return 0;
        }
    }

    public float getZoom(View view) {
        String locationType = proposal.getLocationType();

        float out;
        // "area" computes the zoom from the perimeter, "street" uses a fixed 15 and anything else
        // 18; a null location type throws at the switch.
        switch (locationType) {
            case "area":
                out = getZoomLevelForMeters(view, getPerimeter());
                break;
            case "street":
                out = 15F;
                break;
            default:
                out = 18F;
        }

        return out;
    }

    // Zoom level at which a circle of the given radius fits the view's height
    private float getZoomLevelForMeters(View view, int radiusInMeters) {
        double latitude = Double.parseDouble(proposal.getLat());
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Pixel height divided by density gives dp, scaled by the equator length; height 0 before
        // measurement makes the logarithm below negative infinity.
        double mapHeight = view.getMeasuredHeight() / displayMetrics.density * (float) EQUATOR_LENGTH;
        double diameter = radiusInMeters * 2 * HEIGHT_ADJUSTMENT;

        // log2(height × equator × cos(lat) / (256 × diameter)). Example at latitude 0 with 400 dp
        // of height and radius 500: diameter 1150 gives log2(400 × 40075016 / (1150 × 256)) ≈
        // 15.73.
        double zoomLevelCalc = (
                Math.log(
                        mapHeight *
                                Math.cos(latitude * Math.PI / 180.0) /
                                (diameter * 256.0)
                ) /
                        Math.log(2.0)
        );

        return (float) zoomLevelCalc;
    }
}
