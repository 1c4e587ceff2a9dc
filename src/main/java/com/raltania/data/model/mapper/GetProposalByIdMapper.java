/*
 * Turns a Retrofit response for one proposal into an Optional-wrapped RealEstateDataLayer, and
 * builds the paged request body for listing a user's proposals. transform always starts from a new
 * data layer, fills it only when the call succeeded with a body, and replaces each null string
 * with an empty one. As a result, the Optional from apply is never empty, and a failed call yields
 * an object with nothing copied into it.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.request.GetProposalsByUserIdRequestBody;
import com.raltania.data.model.response.GetProposalByIdResponse;

import io.reactivex.functions.Function;

import javax.inject.Inject;

import retrofit2.Response;

public class GetProposalByIdMapper
    implements Function<Response<GetProposalByIdResponse>, Optional<RealEstateDataLayer>> {

  @Inject
  public GetProposalByIdMapper() {
  }

  @Override
  public Optional<RealEstateDataLayer> apply(Response<GetProposalByIdResponse> response)
      throws Exception {
    // Because the wrapped value is never null, CacheRealEstatesMapper's null test takes its
    // transform branch even after a failed call.
    return new Optional<>(transform(response));
  }

  private RealEstateDataLayer transform(Response<GetProposalByIdResponse> response) {
    RealEstateDataLayer dataLayer = new RealEstateDataLayer();
    if (response.isSuccessful()) {
      if (response.body() != null) {
        // The response body is itself a RealEstateDataLayer, so this copy serves to replace null
        // fields with empty strings; the body object is only read.
        RealEstateDataLayer body = response.body();
        dataLayer.setUserId(stringNullCheck(body.getUserId()));
        dataLayer.setFirstName(stringNullCheck(body.getFirstName()));
        dataLayer.setLastName(stringNullCheck(body.getLastName()));
        dataLayer.setAvatar(stringNullCheck(body.getAvatar()));
        dataLayer.setImage(stringNullCheck(body.getImage()));
        dataLayer.setImagePath(stringNullCheck(body.getImagePath()));
        dataLayer.setThumbnail(stringNullCheck(body.getThumbnail()));
        dataLayer.setThumbnailPath(stringNullCheck(body.getThumbnailPath()));
        dataLayer.setId(stringNullCheck(body.getId()));
        dataLayer.setType(stringNullCheck(body.getType()));
        dataLayer.setPhone1(stringNullCheck(body.getPhone1()));
        dataLayer.setPhone2(stringNullCheck(body.getPhone2()));
        dataLayer.setContactSms(stringNullCheck(body.getContactSms()));
        dataLayer.setEmail(stringNullCheck(body.getEmail()));
        dataLayer.setStatus(stringNullCheck(body.getStatus()));
        // This copy also carries the denial message and the real-estate id, which
        // CacheRealEstatesMapper does not read.
        dataLayer.setMessageForDenial(stringNullCheck(body.getMessageForDenial()));
        dataLayer.setCityName(stringNullCheck(body.getCityName()));
        dataLayer.setAddress(stringNullCheck(body.getAddress()));
        dataLayer.setLocationType(stringNullCheck(body.getLocationType()));
        dataLayer.setLat(stringNullCheck(body.getLat()));
        dataLayer.setLng(stringNullCheck(body.getLng()));
        dataLayer.setPerimeter(stringNullCheck(body.getPerimeter()));
        dataLayer.setCaption(stringNullCheck(body.getCaption()));
        dataLayer.setDescription(stringNullCheck(body.getDescription()));
        dataLayer.setSizeMin(stringNullCheck(body.getSizeMin()));
        dataLayer.setSizeMax(stringNullCheck(body.getSizeMax()));
        dataLayer.setPricePerSqMeterMax(stringNullCheck(body.getPricePerSqMeterMax()));
        dataLayer.setPricePerSqMeterMin(stringNullCheck(body.getPricePerSqMeterMin()));
        dataLayer.setCurrency(stringNullCheck(body.getCurrency()));
        dataLayer.setUpdatedAt(stringNullCheck(body.getUpdatedAt()));
        dataLayer.setCreatedAt(stringNullCheck(body.getCreatedAt()));
        dataLayer.setAreaUnit(stringNullCheck(body.getAreaUnit()));
        dataLayer.setRealEstateId(stringNullCheck(body.getRealEstateId()));
        dataLayer.setRealEstateType(stringNullCheck(body.getRealEstateType()));
        // Amenity values stay strings here; CacheRealEstatesMapper later turns empty ones into 0
        // and parses the rest as Integers.
        dataLayer.setGarage(stringNullCheck(body.getGarage()));
        dataLayer.setNumOfBalconies(stringNullCheck(body.getNumOfBalconies()));
        dataLayer.setElevator(stringNullCheck(body.getElevator()));
        dataLayer.setNumOfFloors(stringNullCheck(body.getNumOfFloors()));
        dataLayer.setNumOfToilets(stringNullCheck(body.getNumOfToilets()));
        dataLayer.setNumOfRooms(stringNullCheck(body.getNumOfRooms()));
        dataLayer.setAptNum(stringNullCheck(body.getAptNum()));
        dataLayer.setFloorNum(stringNullCheck(body.getFloorNum()));
      }
    }
    return dataLayer;
  }

  /**
   * Returns null when type is null, even if userId is set. Otherwise page and pageSize are sent as
   * decimal strings, so page 2 with size 20 becomes "2" and "20", and userId is copied as given,
   * null included.
   */
  public GetProposalsByUserIdRequestBody transformToRequestBody(String userId, String type,
      int pageSize, int page) {
    GetProposalsByUserIdRequestBody body = null;
    if (type != null) {
      body = new GetProposalsByUserIdRequestBody();
      body.setUserId(userId);
      body.setPage(String.valueOf(page));
      body.setPageSize(String.valueOf(pageSize));
      body.setType(type);
    }
    return body;
  }

  private Integer integerValueOf(String value) {
    if (value == null) {
      value = String.valueOf(0);
    }
    return Integer.parseInt(value);
  }

  /**
   * Returns the empty string for null and passes every other value through unchanged.
   */
  private String stringNullCheck(String value) {
    if (value == null) {
      value = "";
    }
    return value;
  }
}
