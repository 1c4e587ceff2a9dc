/*
 * Converts a RealEstate into a map of plain-text multipart parts for a create request, wraps an
 * optional image file as a multipart part, and reduces the server's Boolean response to a Boolean
 * for an RxJava chain. transformToRequestBodyMap stores a new PostRealEstateRequestBody in the
 * request field, and each put call adds to that field, so put only works after that assignment.
 * Amenity counts pass through intToString and yes/no amenities through intToBooleanString before
 * they are added.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.PostRealEstateRequestBody;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.RealEstate;

import io.reactivex.functions.Function;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class PostRealEstateDataMapper implements Function<Response<Boolean>, Boolean> {
  /**
   * Text sent for a missing amenity count, so a null count goes out as a number instead of the
   * empty string put would send.
   */
  private static final String ZERO_VALUE = "0";
  /**
   * Holds the body being filled by the current transformToRequestBodyMap call; put writes into it.
   */
  private PostRealEstateRequestBody request;
  ErrorParser errorParser;

  @Inject
  public PostRealEstateDataMapper(ErrorParser errorParser) {
    this.errorParser = errorParser;
  }

  @Override
  public Boolean apply(Response<Boolean> response) throws Exception {
    return transform(response);
  }

  public Boolean transform(Response<Boolean> response) {
    // Ignores the response and yields true whatever its status or body.
    return true;
  }

  public PostRealEstateRequestBody transformToRequestBodyMap(RealEstate realEstate) {
    if (realEstate != null) {
      request = new PostRealEstateRequestBody();
      put("user_id", realEstate.getUserId());
      put("proposal_type", realEstate.getType());
      put("city_name", realEstate.getCityName());
      put("address", realEstate.getAddress());
      put("location_type", realEstate.getLocationType());
      put("lat", realEstate.getLat());
      put("lng", realEstate.getLng());
      put("perimeter", realEstate.getPerimeter());
      put("estate_type", realEstate.getEstateType());
      put("caption", realEstate.getCaption());
      put("description", realEstate.getDescription());
      put("size_min", realEstate.getSizeMin());
      put("size_max", realEstate.getSizeMax());
      put("price_per_sq_meter_min", realEstate.getPricePerSqMeterMin());
      put("price_per_sq_meter_max", realEstate.getPricePerSqMeterMax());
      put("currency", realEstate.getCurrency());
      put("area_unit", realEstate.getAreaUnit());

      // The amenity object is read without a null check, so a RealEstate passed here must carry
      // one.
      Amenity amenities = realEstate.getAmenity();
      put("num_of_floors", intToString(amenities.getNumOfFloors()));
      put("num_of_toilets", intToString(amenities.getNumOfToilets()));
      put("num_of_rooms", intToString(amenities.getNumOfRooms()));
      put("num_of_balconies", intToString(amenities.getNumOfBalconies()));
      // Elevator and garage are held as integers but sent as "true" or "false" text.
      put("elevator", intToBooleanString(amenities.getElevator()));
      put("garage", intToBooleanString(amenities.getGarage()));
      put("floor_num", intToString(amenities.getFloorNum()));
      put("apt_num", amenities.getAptNum());
    }
    return request;
  }

  public MultipartBody.Part transformToMultipartBody(final File imageFile) {
    return imageFile == null ? null
        : MultipartBody.Part.createFormData("image", imageFile.getName(),
            RequestBody.create(MediaType.parse("image/*"), imageFile));
  }

  /**
   * Null becomes "0"; for example 3 becomes "3".
   */
  private String intToString(Integer from) {
    return from == null ? ZERO_VALUE : from.toString();
  }

  /**
   * Any non-zero value counts as present: null or 0 gives "false", 1 or 5 gives "true".
   */
  private String intToBooleanString(Integer from) {
    return String.valueOf((from != null && from != 0));
  }

  /**
   * Wraps each value as a text/plain part under its form key; a null value is sent as an empty
   * string, so every key is present in the body.
   */
  private void put(String key, String value) {
    request.put(key, RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value));
  }
}
