/*
 * Reads the error body of a failed Retrofit response into an ApiError, using the converter
 * registered on the injected Retrofit instance.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.response.ApiError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorParser {
  Retrofit retrofit;

  @Inject
  public ErrorParser(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  public ApiError parseError(Response<?> response) {
    Converter<ResponseBody, ApiError> converter =
        retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
    ApiError error;
    try {
      error = converter.convert(response.errorBody());
    } catch (IOException e) {
      return new ApiError();
    }
    return error;
  }
}
