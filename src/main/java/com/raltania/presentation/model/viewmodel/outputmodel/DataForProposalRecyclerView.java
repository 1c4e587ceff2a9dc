/*
 * Adapts a ProposalRecyclerView into text and colour for a list row: a localized type label, an
 * address, price and sub-price strings and a price colour, all chosen by the proposal type read at
 * construction. Only "purchase" and "rent" are recognised; other types give null text or colour 0.
 * Status, estate id, denial message and raw type are passed straight through from the wrapped
 * item.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

import android.app.Activity;

import com.raltania.presentation.R;
import com.raltania.presentation.view.component.UnitFormatter;

public class DataForProposalRecyclerView {
    private String type;
    private ProposalRecyclerView proposal;

    private Activity activity;

    public DataForProposalRecyclerView(ProposalRecyclerView item, Activity mActivity){
        proposal = item;
        activity = mActivity;
        // Cached type used by every switch below; a null type makes those switches throw
        // NullPointerException.
        type = item.getType();
    }

    public String getImage(){
        return proposal.getImage();
    }

    public String getCaption() {
        return proposal.getCaption();
    }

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
        // An empty address yields "France" whichever city is stored, but getCityName() is still
        // dereferenced, so a null city throws; a null address is returned as null.
        if("".equals(proposal.getAddress())) {
            if(proposal.getCityName().equals("paris")) {
                return "France";
            } else {
                return "France";
            }
        } else {
            return proposal.getAddress();
        }
    }

    private String getCityAndStateName() {
        String out = "";
        String cityName = proposal.getCityName();
        out = capitalize(cityName);
        return out;
    }

    /**
     * Returns "" for null or empty input, otherwise uppercases only the first character, e.g.
     * "paris" becomes "Paris".
     */
    private String capitalize(String text) {
        String out = "";
        if(text != null && !"".equals(text)) {
            out = text.substring(0, 1).toUpperCase() + text.substring(1);
        }

        return out;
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

    /**
     * The minimum price per square metre with its currency, followed by " / " and the stored area
     * unit.
     */
    private String getPurchasePriceText() {
        String priceText = UnitFormatter.formatPriceAndCurrency(
                proposal.getCurrency(),
                proposal.getPricePerSqMeterMin()
        );

        return priceText + " / " + proposal.getAreaUnit();

    }

    /**
     * Rent uses the same per-square-metre minimum, but ends with the localized monthly suffix
     * instead of the area unit.
     */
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
        // Total is price per square metre × minimum size as ints, e.g. 1800 × 60 = 108000; a
        // product past Integer.MAX_VALUE wraps and non-numeric strings throw
        // NumberFormatException.
        String tempPriceText = Integer.toString(Integer.parseInt(priceTextPerSqM) * Integer.parseInt
                (priceTextPerArea));
        String tempPriceTextPrice  = UnitFormatter.formatPriceAndCurrency(
                proposal.getCurrency(),
                tempPriceText);
        // The asterisk-marked total goes on the first line and the max_price label on the second.
        return "*" + tempPriceTextPrice + "\n" + activity.getString(R.string.max_price);
    }

    /**
     * Rental sub-price is "*", the localized "from" text and the formatted per-square-metre
     * minimum.
     */
    private String getRentalSubPriceText() {
        String priceText = UnitFormatter.formatPriceAndCurrency(
                proposal.getCurrency(),
                proposal.getPricePerSqMeterMin()
        );
        return "*" +activity.getString(R.string.text_from) + " " + priceText;
    }

    public int getPriceBackgroundColor() {
        int out = 0;
        // Unmatched types return 0, a fully transparent ARGB value.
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

    public String getStatus() {
        return proposal.getStatus();
    }

    public String getEstateId() {
        return proposal.getEstateId();
    }

    public String getDeniedMessage() { return proposal.getDeniedMessage(); }

    public String getType() {
        return proposal.getType();
    }
}
