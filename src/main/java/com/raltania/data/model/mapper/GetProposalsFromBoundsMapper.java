/*
 * Converts a retrofit HTTP response for proposals inside a map area into domain RealEstate
 * objects, and builds the request body that describes that area. apply hands the response to
 * transform and turns a null result, which stands for an unsuccessful response or a missing body,
 * into an exception that carries the HTTP status. transform copies each entry field by field,
 * replacing nulls with an empty string or 0 through the private helpers. Unlike the by-user
 * mapper, it also copies the area unit and the owner's name and avatar, but not the denial
 * message.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.request.GetProposalsFromBoundsRequestBody;
import com.raltania.data.model.response.GetProposalFromBoundsResponse;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.Bounds;
import com.raltania.domain.model.realestates.RealEstate;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetProposalsFromBoundsMapper implements Function<Response<GetProposalFromBoundsResponse>, List<RealEstate>> {

    ErrorParser errorParser;

    @Inject
    public GetProposalsFromBoundsMapper(ErrorParser errorParser) {
        this.errorParser = errorParser;
    }

    @Override
    public List<RealEstate> apply(Response<GetProposalFromBoundsResponse> response) throws Exception {
        List<RealEstate> result;
        result = transform(response);
        // A null from transform becomes an exception, so a 404 response gives "Bounds query
        // failed: 404 " followed by the response message. A successful call with no entries still
        // returns an empty list and does not throw.
        if (result == null) {
            throw new Exception("Bounds query failed: " + response.code() + " " + response.message());
        }
        return result;
    }

    private List<RealEstate> transform(Response<GetProposalFromBoundsResponse> response) {
        List<RealEstate> realEstateList = null;
        // A non-2xx status or a null body skips the loop and leaves the result null, which apply
        // then turns into the exception.
        if (response.isSuccessful() && response.body() != null) {
            realEstateList = new ArrayList<>();
            List<RealEstateDataLayer> realEstateDataLayers = response.body().getRealEstateDataLayers();
            // Entries keep their response order, one RealEstate for each entry.
            for (int i = 0; i < realEstateDataLayers.size(); i++) {
                RealEstateDataLayer realEstateDataLayer = realEstateDataLayers.get(i);
                RealEstate realEstate = new RealEstate();
                realEstate.setImage(stringNullCheck(realEstateDataLayer.getImage()));
                realEstate.setImagePath(stringNullCheck(realEstateDataLayer.getImagePath()));
                realEstate.setThumbnail(stringNullCheck(realEstateDataLayer.getThumbnail()));
                realEstate.setThumbnailPath(stringNullCheck(realEstateDataLayer.getThumbnailPath()));
                realEstate.setId(stringNullCheck(realEstateDataLayer.getId()));
                realEstate.setUserId(stringNullCheck(realEstateDataLayer.getUserId()));
                realEstate.setType(stringNullCheck(realEstateDataLayer.getType()));
                realEstate.setPhone1(stringNullCheck(realEstateDataLayer.getPhone1()));
                realEstate.setPhone2(stringNullCheck(realEstateDataLayer.getPhone2()));
                realEstate.setContactSms(stringNullCheck(realEstateDataLayer.getContactSms()));
                realEstate.setEmail(stringNullCheck(realEstateDataLayer.getEmail()));
                realEstate.setStatus(stringNullCheck(realEstateDataLayer.getStatus()));
                realEstate.setCityName(stringNullCheck(realEstateDataLayer.getCityName()));
                realEstate.setAddress(stringNullCheck(realEstateDataLayer.getAddress()));

                realEstate.setLocationType(stringNullCheck(realEstateDataLayer.getLocationType()));
                realEstate.setLat(stringNullCheck(realEstateDataLayer.getLat()));
                realEstate.setLng(stringNullCheck(realEstateDataLayer.getLng()));
                realEstate.setPerimeter(stringNullCheck(realEstateDataLayer.getPerimeter()));

                realEstate.setEstateType(stringNullCheck(realEstateDataLayer.getRealEstateType()));
                realEstate.setCaption(stringNullCheck(realEstateDataLayer.getCaption()));
                realEstate.setDescription(stringNullCheck(realEstateDataLayer.getDescription()));

                realEstate.setSizeMin(stringNullCheck(realEstateDataLayer.getSizeMin()));
                realEstate.setSizeMax(stringNullCheck(realEstateDataLayer.getSizeMax()));

                realEstate.setPricePerSqMeterMax(stringNullCheck(realEstateDataLayer.getPricePerSqMeterMax()));
                realEstate.setPricePerSqMeterMin(stringNullCheck(realEstateDataLayer.getPricePerSqMeterMin()));

                realEstate.setCurrency(stringNullCheck(realEstateDataLayer.getCurrency()));

                realEstate.setUpdatedAt(stringNullCheck(realEstateDataLayer.getUpdatedAt()));
                realEstate.setCreatedAt(stringNullCheck(realEstateDataLayer.getCreatedAt()));

                // Only this mapper fills these four fields; RealEstate objects from the by-user
                // query never have their setters called.
                realEstate.setAreaUnit(stringNullCheck(realEstateDataLayer.getAreaUnit()));
                realEstate.setFirstName(stringNullCheck(realEstateDataLayer.getFirstName()));
                realEstate.setLastName(stringNullCheck(realEstateDataLayer.getLastName()));
                realEstate.setAvatar(stringNullCheck(realEstateDataLayer.getAvatar()));

                //Amenities
                Amenity amenity = new Amenity();
                // Counts are parsed with integerValueOf, so null becomes 0 and non-numeric text
                // throws NumberFormatException out of apply. aptNum stays a string.
                amenity.setGarage(integerValueOf(realEstateDataLayer.getGarage()));
                amenity.setNumOfBalconies(integerValueOf(realEstateDataLayer.getNumOfBalconies()));
                amenity.setElevator(integerValueOf(realEstateDataLayer.getElevator()));
                amenity.setNumOfFloors(integerValueOf(realEstateDataLayer.getNumOfFloors()));
                amenity.setNumOfToilets(integerValueOf(realEstateDataLayer.getNumOfToilets()));
                amenity.setNumOfRooms(integerValueOf(realEstateDataLayer.getNumOfRooms()));
                amenity.setAptNum(stringNullCheck(realEstateDataLayer.getAptNum()));
                amenity.setFloorNum(integerValueOf(realEstateDataLayer.getFloorNum()));
                realEstate.setAmenity(amenity);
                realEstateList.add(realEstate);
            }


        }
        return realEstateList;
    }

    /**
     * Returns null for null bounds. Otherwise it copies the north-east and south-west corner
     * coordinates unchanged, and those two corners define the area queried.
     */
    public GetProposalsFromBoundsRequestBody transformToRequestBody(Bounds bounds) {
        GetProposalsFromBoundsRequestBody getProposalsFromBoundsRequestBody = null;
        if (bounds != null) {
            getProposalsFromBoundsRequestBody = new GetProposalsFromBoundsRequestBody();
            getProposalsFromBoundsRequestBody.setNeLat(bounds.getNeLat());
            getProposalsFromBoundsRequestBody.setNeLng(bounds.getNeLng());
            getProposalsFromBoundsRequestBody.setSwLat(bounds.getSwLat());
            getProposalsFromBoundsRequestBody.setSwLng(bounds.getSwLng());
        }
        return getProposalsFromBoundsRequestBody;
    }

    /**
     * Parses "0" in place of null; an empty or non-integer string makes Integer.parseInt throw
     * NumberFormatException.
     */
    private Integer integerValueOf(String value) {
        return Integer.parseInt(value == null
                ? "0"
                : value);
    }

    /**
     * null becomes an empty string; every other value is returned as is.
     */
    private String stringNullCheck(String value) {
        return value == null
                ? ""
                : value;
    }
}
