/*
 * Converts a user's editable profile fields into text multipart parts for a profile update, wraps
 * an optional avatar image as a multipart part, and extracts the updated UserProfile from the
 * server response. transformToRequestBodyMap stores a new UpdateProfileRequestBody in the request
 * field and put adds each field to it, so put depends on that assignment having happened first.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.local.UserProfile;
import com.raltania.data.model.request.UpdateProfileRequestBody;
import com.raltania.data.model.response.UpdateProfileResponse;
import com.raltania.domain.model.user.User;

import io.reactivex.functions.Function;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UpdateProfileMapper implements Function<Response<UpdateProfileResponse>, UserProfile> {
  private static final String ZERO_VALUE = "0";
  private UpdateProfileRequestBody request;

  @Inject
  UpdateProfileMapper() {

  }

  @Override public UserProfile apply(Response<UpdateProfileResponse> response) throws Exception {
    return transform(response);
  }

  public UserProfile transform(Response<UpdateProfileResponse> response) {
    // Starts with an empty UserProfile, so a failed call or missing body yields an empty profile
    // instead of null; on success the body's user replaces it.
    UserProfile userProfile = new UserProfile();
    if (response.isSuccessful() && response.body() != null) {
      userProfile = response.body().getUser();
    }
    return userProfile;
  }

  public UpdateProfileRequestBody transformToRequestBodyMap(User user) {
    if (user != null) {
      request = new UpdateProfileRequestBody();
      put("contact_email", user.getContactEmail());
      put("contact_phone_1", user.getContactPhone1());
      put("date_of_birth", user.getDateOfBirth());
      put("gender", user.getGender());
    }
    return request;
  }

  public MultipartBody.Part transformToMultipartBody(final File imageFile) {
    // A null file yields a null part; otherwise the part is sent under the form name "avatar" with
    // the file's own name.
    return imageFile == null ? null
        : MultipartBody.Part.createFormData("avatar", imageFile.getName(),
            RequestBody.create(MediaType.parse("image/*"), imageFile));
  }

  private String intToString(Integer userId) {
    return userId == null ? ZERO_VALUE : userId.toString();
  }

  private String intToBooleanString(Integer value) {
    return String.valueOf((value != null && value != 0));
  }

  private void put(String key, String value) {
    // Null values are sent as empty text, so each of the four keys is present in the body.
    request.put(key, RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value));
  }
}
