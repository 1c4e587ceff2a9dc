/*
 * Converts a retrofit HTTP response listing one user's proposals into domain RealEstate objects,
 * and builds the request body for that query. apply is the RxJava Function entry point and hands
 * the response to transform. transform walks the body's list and copies each entry field by field,
 * replacing missing strings with an empty string and missing counts with 0 through the two private
 * helpers. transformToRequestBody is called on its own, before the request is sent, and turns the
 * paging arguments into the string fields the body carries.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.request.GetProposalsByUserIdRequestBody;
import com.raltania.data.model.response.GetProposalsByUserIdResponse;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.RealEstate;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetProposalsByUserIdMapper implements Function<Response<GetProposalsByUserIdResponse>, List<RealEstate>> {

    ErrorParser errorParser;

    @Inject
    public GetProposalsByUserIdMapper(ErrorParser errorParser) {
        this.errorParser = errorParser;
    }

    @Override
    public List<RealEstate> apply(Response<GetProposalsByUserIdResponse> response) throws Exception {
        List<RealEstate> result;
        result = transform(response);
        return result;
    }

    private List<RealEstate> transform(Response<GetProposalsByUserIdResponse> response) {
        List<RealEstate> realEstateList = null;
        // Both checks decide between null and a list: a failed call or an empty body leaves the
        // result null, while a successful call with zero entries gives an empty list.
        if (response.isSuccessful() && response.body() != null) {
            realEstateList = new ArrayList<>();
            List<RealEstateDataLayer> realEstateDataLayers = response.body().getRealEstates();
            // The response order is kept, so the i-th RealEstate comes from the i-th entry.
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
                // The source and target names differ here: the denial text is read from
                // getMessageForDenial and stored through setDeniedMessage.
                realEstate.setDeniedMessage(stringNullCheck(realEstateDataLayer.getMessageForDenial()));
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

                //Amenities
                Amenity amenity = new Amenity();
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
     * Returns null whenever type is null, whatever the other arguments are. id is copied as given,
     * even if it is null. Paging values are sent as strings, so pageSize 20 and currentPage 2
     * become "20" and "2".
     */
    public GetProposalsByUserIdRequestBody transformToRequestBody(String id, String type, int pageSize, int currentPage) {
        GetProposalsByUserIdRequestBody getProposalsByUserIdRequestBody = null;
        if (type != null) {
            getProposalsByUserIdRequestBody = new GetProposalsByUserIdRequestBody();
            getProposalsByUserIdRequestBody.setUserId(id);
            getProposalsByUserIdRequestBody.setPage(String.valueOf(currentPage));
            getProposalsByUserIdRequestBody.setPageSize(String.valueOf(pageSize));
            getProposalsByUserIdRequestBody.setType(type);
        }
        return getProposalsByUserIdRequestBody;
    }

    /**
     * Only null is replaced, by parsing "0". Any other value must be a decimal int, so an empty
     * string or "2.5" makes Integer.parseInt throw NumberFormatException, which escapes apply.
     */
    private Integer integerValueOf(String value) {
        return Integer.parseInt(value == null
                ? "0"
                : value);
    }

    /**
     * Lets no null reach the domain string fields: null becomes "", and any other value, empty
     * strings included, passes through unchanged.
     */
    private String stringNullCheck(String value) {
        return value == null
                ? ""
                : value;
    }
}
