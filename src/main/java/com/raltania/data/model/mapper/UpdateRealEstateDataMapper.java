/*
 * Builds the multipart request for editing an existing real estate listing, wraps an optional
 * replacement image, and reduces the update response to a Boolean for an RxJava chain. The form
 * keys match the create mapper plus "id" and "image_path". transformToRequestBodyMap assigns a new
 * UpdateRealEstateRequestBody to the request field before any put, and put adds to whatever that
 * field holds.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.UpdateRealEstateRequestBody;
import com.raltania.data.model.response.UpdateRealEstateResponse;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.RealEstate;

import io.reactivex.functions.Function;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UpdateRealEstateDataMapper implements Function<Response<UpdateRealEstateResponse>, Boolean> {
  private static final String ZERO_VALUE = "0";
  /**
   * Shared between transformToRequestBodyMap and put; each conversion replaces it with a new body.
   */
  private UpdateRealEstateRequestBody request;
  ErrorParser errorParser;

  @Inject
  public UpdateRealEstateDataMapper(ErrorParser errorParser) {
    this.errorParser = errorParser;
  }

  @Override
  public Boolean apply(Response<UpdateRealEstateResponse> response) throws Exception {
    return transform(response);
  }
  public Boolean transform(Response<UpdateRealEstateResponse> response) {
    // Returns true regardless of the response, so the UpdateRealEstateResponse body is never read.
    return true;
  }

  public UpdateRealEstateRequestBody transformToRequestBodyMap(RealEstate realEstate) {
    if (realEstate != null) {
      request = new UpdateRealEstateRequestBody();
      // The listing id is sent first; a null id goes out as an empty string like every other
      // field.
      put("id", realEstate.getId());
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
      put("image_path", realEstate.getImagePath());

      // Read without a null check, so the RealEstate must carry an Amenity.
      Amenity amenities = realEstate.getAmenity();
      put("num_of_floors", intToString(amenities.getNumOfFloors()));
      put("num_of_toilets", intToString(amenities.getNumOfToilets()));
      put("num_of_rooms", intToString(amenities.getNumOfRooms()));
      put("num_of_balconies", intToString(amenities.getNumOfBalconies()));
      // Integer flags become "true" or "false": 0 or null gives "false", any other value "true".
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
   * Missing counts are sent as "0"; for example 2 floors become "2".
   */
  private String intToString(Integer from) {
    return from == null ? ZERO_VALUE : from.toString();
  }

  private String intToBooleanString(Integer from) {
    return String.valueOf((from != null && from != 0));
  }

  private void put(String key, String value) {
    // Wraps the value as a text/plain part; null becomes an empty string.
    request.put(key, RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value));
  }
}
