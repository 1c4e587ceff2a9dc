/*
 * Turns a ProposalForEstateDetails into display-ready values: localized labels, price strings, an
 * amenity list, a colour, a map position and a camera zoom. The proposal type is read once in the
 * constructor and drives every purchase/rent switch, so price, label, colour and user-name methods
 * return null or 0 for any other type. Price strings are built from the minimum price per square
 * metre and minimum size through UnitFormatter. getZoom chains getPerimeter into
 * getZoomLevelForMeters, which reads the view's measured height, so it gives a usable value only
 * after the view has been laid out.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.raltania.presentation.R;
import com.raltania.presentation.view.component.UnitFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataEstateDetails {
    private String type;
    private ProposalForEstateDetails estate;
    /**
     * Earth's equator length in metres; combined with 256-pixel map tiles it converts a distance
     * on the ground into a zoom level.
     */
    private static final int EQUATOR_LENGTH = 40075016;
    /**
     * Widens the circle's diameter by 15% before the zoom is solved, which lowers the zoom by
     * about log2(1.15) ≈ 0.2 so the circle keeps a margin inside the view.
     */
    private static final float HEIGHT_ADJUSTMENT = 1.15F;
    private Activity activity;

    public DataEstateDetails(ProposalForEstateDetails item, Activity mActivity){
        estate = item;
        activity = mActivity;
        // The type is read once here and later compared against "purchase" and "rent"; a null type
        // makes those switch statements throw NullPointerException.
        type = item.getType();
    }

    public String getImage(){
        return estate.getImage();
    }

    public String getCaption() {
        return estate.getCaption();
    }

    public String getProposalTypeText() {
        String out = null;
        // Any type other than "purchase" or "rent" falls through and the method returns null.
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

    public String getProposalType(){
        return type;
    }

    public String getLocationType() {
        return estate.getLocationType();
    }

    /**
     * Falls back to 1000 when the perimeter string is null or empty; otherwise it must parse as an
     * int, e.g. "2500" gives 2500, and a non-numeric value throws NumberFormatException. getZoom
     * passes this value on as the radius in metres.
     */
    public int getPerimeter() {
        if(estate.getPerimeter()==null) {
            return 1000;
        } else {
            if("".equals(estate.getPerimeter())) {
                return 1000;
            } else {
                return Integer.parseInt(estate.getPerimeter());
            }
        }
    }

    /**
     * An empty address yields "France" whichever city is stored, but getCity() is still
     * dereferenced, so a null city throws; a null address skips the check and is returned as null.
     */
    public String getAddress() {
        if("".equals(estate.getAddress())) {
            if(estate.getCity().equals("paris")) {
                return "France";
            } else {
                return "France";
            }
        } else {
            return estate.getAddress();
        }
    }

    private String getCityAndStateName() {
        String out = "";
        String cityName = estate.getCity();
        out = capitalize(cityName);
        return out;
    }

    /**
     * Uppercases only the first character, e.g. "paris" becomes "Paris"; an empty string throws
     * StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    private String capitalize(String text) {
        return text.substring(0, 1).toUpperCase() + text.substring(1);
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
     * The minimum price per square metre, formatted with its currency, followed by " / " and the
     * area unit exactly as stored.
     */
    private String getPurchasePriceText() {
            String priceText = UnitFormatter.formatPriceAndCurrency(
                    estate.getCurrency(),
                    estate.getPricePerSqMeterMin()
            );
            return priceText + " / " + estate.getAreaUnit();

    }

    /**
     * Rent shows the same per-square-metre minimum, but with the localized monthly suffix in place
     * of the area unit.
     */
    private String getRentalPriceText() {
        String priceText = UnitFormatter.formatPriceAndCurrency(
                estate.getCurrency(),
                estate.getPricePerSqMeterMin()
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
        String priceTextPerSqM = estate.getPricePerSqMeterMin();
        String priceTextPerArea = estate.getSizeMin();
        // Total price is price per square metre × minimum size, both parsed as ints, e.g. 3000 ×
        // 85 gives "255000" before currency formatting; the product uses int arithmetic, so it
        // wraps past Integer.MAX_VALUE, and non-numeric input throws NumberFormatException.
        String tempPriceText = Integer.toString(Integer.parseInt(priceTextPerSqM) * Integer.parseInt(priceTextPerArea));
        String tempPriceTextPrice  = UnitFormatter.formatPriceAndCurrency(
                estate.getCurrency(),
                tempPriceText);
        // The asterisk-marked total and the localized price label are placed on two separate
        // lines.
        return "*" + tempPriceTextPrice + "\n" + activity.getString(R.string.price);
    }

    private String getRentalSubPriceText() {
        String priceText = UnitFormatter.formatPriceAndCurrency(
                estate.getCurrency(),
                estate.getPricePerSqMeterMin()
        );
        return "*" +activity.getString(R.string.text_from) + " " + priceText;
    }

    public String getEstateType() {
        String out = "";
        // Only "home" and "flat" get their own label; "not_important" and every unknown value
        // share the same text, and a null estate type throws at the switch.
        switch (estate.getEstateType()) {
            case ("home"):
                out = activity.getString(R.string.estate_type_house);
                break;
            case ("flat"):
                out = activity.getString(R.string.estate_type_flat);
                break;
            case ("not_important"):
                out = activity.getString(R.string.estate_type_not_important);
                break;
            default:
                out = activity.getString(R.string.estate_type_not_important);
                break;
        }
        return out;
    }

    public String getSquareFootageText() {
        return UnitFormatter.formatAreaValueAndUnit(
                estate.getAreaUnit(),
                estate.getSizeMin()
        );
    }

    /**
     * Labels are added in a fixed order: floors, rooms, toilets, balconies, then garage and
     * elevator; zero or negative values add nothing, so an estate with none of them gives an empty
     * list.
     */
    public List<String> getListOfAmenitiesText() {
        List<String> amenities = new ArrayList<>();
        // Counted amenities use the singular label only for exactly one, e.g. 1 with amenity_floor
        // and 3 with amenity_floors.
        if (estate.getNumOfFloors() > 0) {
            amenities.add(
                    estate.getNumOfFloors()
                            + " "
                            + activity.getString(
                                    estate.getNumOfFloors() == 1 ? (
                                        R.string.amenity_floor
                                    ) : (
                                        R.string.amenity_floors
                                    )
                                )
            );
        }

        if (estate.getNumOfRooms() > 0) {
            amenities.add(
                    estate.getNumOfRooms()
                            + " "
                            + activity.getString(
                                    estate.getNumOfRooms() == 1 ? (
                                            R.string.amenity_room
                                    ) : (
                                            R.string.amenity_rooms
                                    )
                            )
            );
        }

        if (estate.getNumOfToilets() > 0) {
            amenities.add(
                    estate.getNumOfToilets()
                            + " "
                            + activity.getString(
                                    estate.getNumOfToilets() == 1 ? (
                                            R.string.amenity_toilet
                                    ) : (
                                            R.string.amenity_toilets
                                    )
                            )
            );
        }

        if (estate.getNumOfBalconies() > 0) {
            amenities.add(
                    estate.getNumOfBalconies()
                            + " "
                            + activity.getString(
                                    estate.getNumOfBalconies() == 1 ? (
                                            R.string.amenity_balcony
                                    ) : (
                                            R.string.amenity_balconies
                                    )
                            )
            );
        }

        // Garage and elevator act as flags: any positive value adds the bare label with no count.
        if (estate.getGarage() > 0) {
            amenities.add(
                    activity.getString(R.string.amenity_garage)
            );
        }

        if (estate.getElevator() > 0) {
            amenities.add(
                    activity.getString(R.string.amenity_elevator)
            );
        }

        return amenities;
    }

    public String getDescription() {
        return estate.getDescription();
    }

    public int getProposalBackgroundColor() {
        int out = 0;
        // Unmatched types return 0, which as an ARGB colour is fully transparent.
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

    public String getUserName() {
        String out = null;
        // Both known types build the same "first last" text; a null part shows up as "null" in it,
        // and other types return null.
        switch (type) {
            case ("purchase"):
                out = estate.getFirstName() + " " + estate.getLastName();
                break;
            case ("rent"):
                out = estate.getFirstName() + " " + estate.getLastName();
                break;
        }
        return out;
    }

    public String getIsWillingText() {
        String out = null;
        switch (type) {
            case ("purchase"):
                out = activity.getString(R.string.is_willing_to_purchase);
                break;
            case ("rent"):
                out = activity.getString(R.string.is_willing_to_rent);
                break;
        }
        return out;
    }

    public String getUserAvatar() {
        return estate.getAvatar();
    }

    public LatLng getLocation() {
        // Coordinates are stored as strings and parsed on every call; null throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        Double lat = Double.parseDouble(estate.getLat());
        Double lng = Double.parseDouble(estate.getLng());
        return new LatLng(lat, lng);
    }

    public String getUserId() { return estate.getUserId(); }

    public String getFirstName() { return estate.getFirstName(); }

    public String getLastName() { return estate.getLastName(); }

    public String getAvatar() { return estate.getAvatar(); }

    public float getZoom(View view) {
        String locationType = estate.getLocationType();

        float out;
        // "area" locations get a zoom computed from the perimeter and view height, "street" a
        // fixed 15 and every other type 18; a null location type throws at the switch.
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
        double latitude = Double.parseDouble(estate.getLat());
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Measured pixels divided by density give the height in dp, scaled by the equator length;
        // an unmeasured view has height 0, which makes the logarithm below negative infinity.
        double mapHeight = view.getMeasuredHeight() / displayMetrics.density * (float) EQUATOR_LENGTH;
        double diameter = radiusInMeters * 2 * HEIGHT_ADJUSTMENT;

        // Solves height × equator × cos(lat) / (256 × 2^zoom) = diameter for zoom. Example at
        // latitude 0: 1200 px at density 3 is 400 dp, radius 1000 gives diameter 2300, and
        // log2(400 × 40075016 / (2300 × 256)) ≈ log2(27225) ≈ 14.73.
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
