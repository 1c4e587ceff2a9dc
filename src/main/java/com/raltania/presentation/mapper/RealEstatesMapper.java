/*
 * Static conversions between the domain RealEstate and the screen models: list rows, map markers,
 * the details screen and the editable form input, plus map viewport bounds. The read-side mappers
 * copy fields one by one and send currency and area unit through the same private helpers, which
 * turn codes into display symbols. The form mappers convert between the form's nullable Integers,
 * Booleans and LatLng and the domain's strings and 0/1 integers. The amenity keys must match in
 * both form directions for values to survive a round trip. No state is kept between calls.
 */
package com.raltania.presentation.mapper;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.raltania.data.annotation.ApplicationScope;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.Bounds;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;
import com.raltania.presentation.model.viewmodel.inputmodel.EstateInput;
import com.raltania.presentation.model.viewmodel.outputmodel.DataEstateDetails;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalMap;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalRecyclerView;
import com.raltania.presentation.model.viewmodel.outputmodel.ProposalForEstateDetails;
import com.raltania.presentation.model.viewmodel.outputmodel.ProposalForMap;
import com.raltania.presentation.model.viewmodel.outputmodel.ProposalRecyclerView;
import com.raltania.presentation.model.viewmodel.outputmodel.RealEstatesRecyclerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RealEstatesMapper Class is responsible for mapping real estate data
 * between the domain models and the models used by the UI.
 * All of its functions are static.
 *
 */
@ApplicationScope
public class RealEstatesMapper {

    /**
     * Function mapping a list of RealEstates
     * into a list of RealEstatesRecyclerViewModel
     *
     * @param realEstates list of real estates
     * @return a list of mapped RealEstates
     */
    public static List<RealEstatesRecyclerViewModel> transformToRealEstatesRecyclerView(List<RealEstate> realEstates) {
        // Here the unit is derived from the estate's area unit, falling back on its currency, and
        // the currency is passed as a symbol.
        List<RealEstatesRecyclerViewModel> realEstatesRecyclerViewModels = new ArrayList<>();
        // One row per estate in the same order; an empty list gives an empty result, and a null
        // list throws NullPointerException.
        for (int i = 0; i < realEstates.size(); i++) {
            realEstatesRecyclerViewModels.add(new RealEstatesRecyclerViewModel(
                    realEstates.get(i).getType(),
                    realEstates.get(i).getId(),
                    realEstates.get(i).getImage(),
                    realEstates.get(i).getAddress(),
                    realEstates.get(i).getCaption(),
                    realEstates.get(i).getPricePerSqMeterMin(),
                    realEstates.get(i).getPricePerSqMeterMax(),
                    realEstates.get(i).getSizeMin(),
                    realEstates.get(i).getSizeMax(),
                    formatCurrency(realEstates.get(i).getCurrency()),
                    formatAreaUnit(areaUnitNullCorrection(realEstates.get(i).getAreaUnit(), realEstates.get(i).getCurrency())),
                    realEstates.get(i).getStatus(),
                    realEstates.get(i).getDeniedMessage()
            ));
        }
        return realEstatesRecyclerViewModels;
    }

    /**
     * Function mapping a list of RealEstates
     * into a list of DataForProposalRecyclerView
     *
     * @param realEstates list of estates
     * @return a list of mapped RealEstates
     */
    public static List<DataForProposalRecyclerView> transformToDataProposalRecyclerView(List<RealEstate> realEstates, Activity activity) {
        List<DataForProposalRecyclerView> dataForProposalRecyclerViews = new ArrayList<>();
        // Same field copy as the list rows, plus the city name, with each proposal wrapped
        // together with the caller's activity.
        for (int i = 0; i < realEstates.size(); i++) {
            ProposalRecyclerView proposal = new ProposalRecyclerView();
            proposal.setType(realEstates.get(i).getType());
            proposal.setEstateId(realEstates.get(i).getId());
            proposal.setImage(realEstates.get(i).getImage());
            proposal.setAddress(realEstates.get(i).getAddress());
            proposal.setCityName(realEstates.get(i).getCityName());
            proposal.setCaption(realEstates.get(i).getCaption());
            proposal.setPricePerSqMeterMin(realEstates.get(i).getPricePerSqMeterMin());
            proposal.setPricePerSqMeterMax(realEstates.get(i).getPricePerSqMeterMax());
            proposal.setSizeMin(realEstates.get(i).getSizeMin());
            proposal.setSizeMax(realEstates.get(i).getSizeMax());
            proposal.setCurrency(realEstates.get(i).getCurrency());
            proposal.setAreaUnit(realEstates.get(i).getAreaUnit());
            proposal.setStatus(realEstates.get(i).getStatus());
            proposal.setDeniedMessage(realEstates.get(i).getDeniedMessage());
            // These calls run after the raw setters above and replace their values, so the row
            // holds the symbol and display unit. The null correction still reads the raw currency
            // code from the estate, because the proposal's currency is already a symbol at this
            // point.
            proposal.setCurrency(formatCurrency(realEstates.get(i).getCurrency()));
            proposal.setAreaUnit(formatAreaUnit(areaUnitNullCorrection(realEstates.get(i).getAreaUnit(), realEstates.get(i).getCurrency())));

            // Every wrapper in the list holds the same activity reference.
            dataForProposalRecyclerViews.add(
                    new DataForProposalRecyclerView(
                        proposal,
                        activity
                    )
            );
        }
        return dataForProposalRecyclerViews;
    }

    /**
     * Function mapping a list of RealEstates
     * into a list of DataForProposalMap
     *
     * @param realEstates list of estates
     * @return a list of mapped RealEstates
     */
    public static List<DataForProposalMap> transformToDataForProposalMap(List<RealEstate> realEstates, Activity activity) {
        List<DataForProposalMap> dataForProposalMaps = new ArrayList<>();
        // Same pattern as the proposal rows, with coordinates, location type and a numeric
        // perimeter added for the map marker.
        for (int i = 0; i < realEstates.size(); i++) {
            ProposalForMap proposal = new ProposalForMap();
            proposal.setType(realEstates.get(i).getType());
            proposal.setEstateId(realEstates.get(i).getId());
            proposal.setImage(realEstates.get(i).getImage());
            proposal.setAddress(realEstates.get(i).getAddress());
            proposal.setCaption(realEstates.get(i).getCaption());
            proposal.setPricePerSqMeterMin(realEstates.get(i).getPricePerSqMeterMin());
            proposal.setPricePerSqMeterMax(realEstates.get(i).getPricePerSqMeterMax());
            proposal.setSizeMin(realEstates.get(i).getSizeMin());
            proposal.setSizeMax(realEstates.get(i).getSizeMax());
            proposal.setCurrency(realEstates.get(i).getCurrency());
            proposal.setAreaUnit(realEstates.get(i).getAreaUnit());
            proposal.setLat(realEstates.get(i).getLat());
            proposal.setLng(realEstates.get(i).getLng());
            proposal.setLocationType(realEstates.get(i).getLocationType());
            // The perimeter string becomes an int: null or "" gives 0, and a non-numeric string
            // throws NumberFormatException.
            proposal.setPerimeter(stringToInteger(realEstates.get(i).getPerimeter()));
            proposal.setCurrency(formatCurrency(realEstates.get(i).getCurrency()));
            // As above, the correction reads the raw currency code, not the symbol set on the line
            // before.
            proposal.setAreaUnit(formatAreaUnit(areaUnitNullCorrection(realEstates.get(i).getAreaUnit(),
                                                    realEstates.get(i).getCurrency())));

            dataForProposalMaps.add(
                    new DataForProposalMap(
                            proposal,
                            activity
                    )
            );
        }
        return dataForProposalMaps;
    }

    /**
     * Function mapping a RealEstate
     * into a ProposalForEstateDetails
     *
     * @param estate estate to map
     * @return mapped RealEstate
     */
    public static ProposalForEstateDetails transformToProposalForEstateDetails(RealEstate estate) {
        // The estate must be non-null. Unlike the map mapper, the perimeter is kept as a string
        // here.
        ProposalForEstateDetails proposalForEstateDetails = new ProposalForEstateDetails();
        proposalForEstateDetails.setUserId(estate.getUserId());
        proposalForEstateDetails.setType(estate.getType());
        proposalForEstateDetails.setEstateType(estate.getEstateType());
        proposalForEstateDetails.setImage(estate.getImage());
        proposalForEstateDetails.setLat(estate.getLat());
        proposalForEstateDetails.setLng(estate.getLng());
        proposalForEstateDetails.setAddress(estate.getAddress());
        proposalForEstateDetails.setCity(estate.getCityName());
        proposalForEstateDetails.setLocationType(estate.getLocationType());
        proposalForEstateDetails.setCaption(estate.getCaption());
        proposalForEstateDetails.setDescription(estate.getDescription());
        proposalForEstateDetails.setPricePerSqMeterMin(estate.getPricePerSqMeterMin());
        proposalForEstateDetails.setPricePerSqMeterMax(estate.getPricePerSqMeterMax());
        proposalForEstateDetails.setSizeMin(estate.getSizeMin());
        proposalForEstateDetails.setSizeMax(estate.getSizeMax());
        proposalForEstateDetails.setPerimeter(estate.getPerimeter());
        proposalForEstateDetails.setCurrency(formatCurrency(estate.getCurrency()));
        proposalForEstateDetails.setAreaUnit(formatAreaUnit(areaUnitNullCorrection(estate.getAreaUnit(), estate.getCurrency())));

        proposalForEstateDetails.setFirstName(estate.getFirstName());
        proposalForEstateDetails.setLastName(estate.getLastName());
        proposalForEstateDetails.setAvatar(estate.getAvatar());

        // The amenity must be present; a null amenity throws NullPointerException on the first
        // getter below.
        Amenity amenity = estate.getAmenity();
        proposalForEstateDetails.setNumOfBalconies(amenity.getNumOfBalconies());
        proposalForEstateDetails.setNumOfFloors(amenity.getNumOfFloors());
        proposalForEstateDetails.setNumOfToilets(amenity.getNumOfToilets());
        proposalForEstateDetails.setNumOfRooms(amenity.getNumOfRooms());
        proposalForEstateDetails.setElevator(amenity.getElevator());
        proposalForEstateDetails.setGarage(amenity.getGarage());
        proposalForEstateDetails.setAptNum(amenity.getAptNum());
        proposalForEstateDetails.setFloorNum(amenity.getFloorNum());

        return proposalForEstateDetails;
    }

    /**
     * Function wrapping a ProposalForEstateDetails
     * into a DataEstateDetails
     *
     * @param proposalForEstateDetails details to wrap
     * @return mapped DataEstateDetails
     */
    public static DataEstateDetails transformToDataEstateDetails(ProposalForEstateDetails proposalForEstateDetails, Activity activity) {
        // Wraps the already mapped details with the activity, so
        // transformToProposalForEstateDetails runs first.
        return new DataEstateDetails(
                proposalForEstateDetails,
                activity
        );
    }

    /**
     * Function mapping an EstateInput and the user
     * into a RealEstate object
     * @param estateInput contains the parameters of the estate
     * @param user current user
     * @return RealEstate object
     */
    public static RealEstate transformToRealEstate(EstateInput estateInput, User user) {
        // Each argument is optional: a null user leaves the owner and contact fields unset, a null
        // input leaves the estate fields unset, and if both are null an empty RealEstate comes
        // back.
        RealEstate realEstate = new RealEstate();
        if (user != null) {
            realEstate.setUserId(user.getId());
            realEstate.setPhone1(user.getContactPhone1());
            realEstate.setPhone2(user.getContactPhone2());
            realEstate.setEmail(user.getEmail());
            realEstate.setContactSms(user.getContactSms());
        }
        if (estateInput != null) {
            realEstate.setId(estateInput.getProposalId());
            realEstate.setType(estateInput.getProposalType());
            realEstate.setCityName(estateInput.getCityName());
            realEstate.setAddress(estateInput.getAddress());
            realEstate.setLocationType(estateInput.getLocationType());
            // When the input is non-null, a confirmed location is required; coordinates are stored
            // as decimal strings, e.g. 48.85 becomes "48.85".
            realEstate.setLat(Double.toString(estateInput.getConfirmedLocation().latitude));
            realEstate.setLng(Double.toString(estateInput.getConfirmedLocation().longitude));
            // Null numbers become "", e.g. a perimeter of 120 becomes "120" and a missing one
            // becomes "".
            realEstate.setPerimeter(intToString(estateInput.getPerimeter()));
            realEstate.setEstateType(estateInput.getEstateType());
            realEstate.setCaption(estateInput.getCaption());
            realEstate.setDescription(estateInput.getDescription());
            realEstate.setSizeMin(intToString(estateInput.getSizeMin()));
            realEstate.setSizeMax(intToString(estateInput.getSizeMax()));
            realEstate.setPricePerSqMeterMin(intToString(estateInput.getPriceMin()));
            realEstate.setPricePerSqMeterMax(intToString(estateInput.getPriceMax()));
            realEstate.setCurrency(estateInput.getCurrency());
            realEstate.setImageFile(estateInput.getImage());
            // The path is sent only when no new image file was chosen; with a new file the path is
            // null, so the file replaces the old image.
            realEstate.setImagePath((estateInput.getImage() == null) ? estateInput.getImagePath() : null);
            realEstate.setAreaUnit(estateInput.getAreaUnit());

            // Integer amenities are looked up by key, and a missing key yields null. The two
            // boolean keys must be present, because booleanToInteger unboxes its argument and
            // throws NullPointerException on null.
            Amenity amenity = new Amenity();
            // These keys match the ones written by transformToEstateInput, so a form loaded from
            // an estate writes the same amenities back.
            amenity.setNumOfRooms(estateInput.getHashMapAmenitiesInteger().get("Pièces"));
            amenity.setNumOfToilets(estateInput.getHashMapAmenitiesInteger().get("Toilettes"));
            amenity.setNumOfBalconies(estateInput.getHashMapAmenitiesInteger().get("Balcon"));
            amenity.setElevator(booleanToInteger(estateInput.getHashMapAmenitiesBoolean().get("Ascenseur")));
            amenity.setGarage(booleanToInteger(estateInput.getHashMapAmenitiesBoolean().get("Garage")));
            amenity.setFloorNum(estateInput.getFloorNumber());
            amenity.setAptNum(estateInput.getApartmentNumber());
            realEstate.setAmenity(amenity);
        }
        return realEstate;
    }

    /**
     * Function mapping a RealEstate object to
     * an EstateInput object
     * @param realEstate estate to map
     * @return EstateInput
     */
    public static EstateInput transformToEstateInput(RealEstate realEstate) {
        // A null estate returns a default EstateInput with nothing set.
        EstateInput estateInput = new EstateInput();
        if (realEstate != null) {
            estateInput.setProposalId(realEstate.getId());
            estateInput.setProposalType(realEstate.getType());
            estateInput.setCityName(realEstate.getCityName());
            estateInput.setAddress(realEstate.getAddress());
            estateInput.setLocationType(realEstate.getLocationType());
            // A location is set only when both coordinates are present, and the same point fills
            // both the location and the confirmed location. A non-numeric coordinate throws
            // NumberFormatException.
            if (realEstate.getLat() != null && realEstate.getLng() != null) {
                LatLng location = new LatLng(Double.parseDouble(realEstate.getLat()), Double.parseDouble(realEstate.getLng()));
                estateInput.setLocation(location);
                estateInput.setConfirmedLocation(location);
            }
            // Round trip example: a null perimeter is stored as "" by transformToRealEstate and
            // reads back here as 0, not null.
            estateInput.setPerimeter(stringToInteger(realEstate.getPerimeter()));
            estateInput.setEstateType(realEstate.getEstateType());
            estateInput.setCaption(realEstate.getCaption());
            estateInput.setDescription(realEstate.getDescription());
            estateInput.setSizeMin(stringToInteger(realEstate.getSizeMin()));
            estateInput.setSizeMax(stringToInteger(realEstate.getSizeMax()));
            estateInput.setPriceMin(stringToInteger(realEstate.getPricePerSqMeterMin()));
            estateInput.setPriceMax(stringToInteger(realEstate.getPricePerSqMeterMax()));
            estateInput.setCurrency(realEstate.getCurrency());
            // The stored image reference goes into the path field, which transformToRealEstate
            // sends back when the user picks no new file.
            estateInput.setImagePath(realEstate.getImage());
            estateInput.setAreaUnit(realEstate.getAreaUnit());
            // The zoom comes from the location type, so a null type throws NullPointerException in
            // the switch.
            estateInput.setZoom(zoom(realEstate.getLocationType()));

            // Requires a non-null amenity, as in the details mapping.
            Amenity amenity = realEstate.getAmenity();
            Map<String, Integer> hashMapAmenitiesInteger = new HashMap<>();
            hashMapAmenitiesInteger.put("Pièces", amenity.getNumOfRooms());
            hashMapAmenitiesInteger.put("Toilettes", amenity.getNumOfToilets());
            hashMapAmenitiesInteger.put("Balcon", amenity.getNumOfBalconies());
            estateInput.setHashMapAmenitiesInteger(hashMapAmenitiesInteger);

            Map<String, Boolean> hashMapAmenitiesBoolean = new HashMap<>();
            // Stored 0/1 flags turn back into booleans; any non-zero value reads as true.
            hashMapAmenitiesBoolean.put("Ascenseur", integerToBoolean(amenity.getElevator()));
            hashMapAmenitiesBoolean.put("Garage", integerToBoolean(amenity.getGarage()));
            estateInput.setHashMapAmenitiesBoolean(hashMapAmenitiesBoolean);
            estateInput.setFloorNumber(amenity.getFloorNum());
            estateInput.setApartmentNumber(amenity.getAptNum());

        }
        return estateInput;
    }

    /**
     * Converts the map viewport corners to decimal strings; a null viewport returns a Bounds with
     * no corners set.
     */
    public static Bounds transformToBounds(LatLngBounds latLngBounds) {
        Bounds bounds = new Bounds();
        if (latLngBounds != null) {
            bounds.setNeLat(Double.toString(latLngBounds.northeast.latitude));
            bounds.setNeLng(Double.toString(latLngBounds.northeast.longitude));
            bounds.setSwLat(Double.toString(latLngBounds.southwest.latitude));
            bounds.setSwLng(Double.toString(latLngBounds.southwest.longitude));
        }
        return bounds;
    }


    /**
     * Map zoom per location type: "address" gives 18, "street" gives 15, and any other string
     * gives 8.2.
     */
    private static float zoom(String locationType) {
        switch (locationType) {
            case "address":
                return 18f;
            case "street":
                return 15f;
            default:
                return 8.2f;
        }
    }

    /**
     * Returns "" rather than null for a missing number; stringToInteger reads "" back as 0.
     */
    private static String intToString(Integer input) {
        return (input != null) ? input.toString() : "";
    }

    /**
     * Example: "250" gives 250, "" or null gives 0, and "12.5" throws NumberFormatException.
     */
    private static int stringToInteger(String input) {
        return (input != null && !"".equals(input)) ? Integer.parseInt(input) : 0;
    }

    /**
     * true gives 1 and false gives 0; a null Boolean throws NullPointerException on unboxing.
     */
    private static Integer booleanToInteger(Boolean inputData) {
        return inputData ? 1 : 0;
    }

    // Without an area unit, GBP defaults to feet and any other currency to metres
    private static String areaUnitNullCorrection(String areaUnit, String currency) {
        // A given area unit is kept as it is, whatever the currency; if both are null, null is
        // returned.
        if (areaUnit == null && currency != null) {
            return (!currency.equals("GBP")) ? "m" : "ft";
        } else {
            return areaUnit;
        }
    }

    private static String formatAreaUnit(String areaUnit) {
        if (areaUnit != null) {
            switch (areaUnit) {
                case "ft":
                    return "sq ft";
                case "m":
                    return "m\u00b2";
            }
        }
        return null;
    }

    /**
     * Only "GBP", "EUR" and "PLN" map to symbols; a null or any other code gives null, so the
     * screen receives no symbol.
     */
    private static String formatCurrency(String currency) {
        if (currency != null) {
            switch (currency) {
                case "GBP":
                    return "\u00a3";
                case "EUR":
                    return "\u20ac";
                case "PLN":
                    return "z\u0142";
            }
        }
        return null;
    }

    /**
     * Inverse of booleanToInteger: 0 gives false, and any other value, e.g. 1 or 2, gives true.
     */
    private static boolean integerToBoolean(int inputData) {
        return inputData != 0;
    }

}
