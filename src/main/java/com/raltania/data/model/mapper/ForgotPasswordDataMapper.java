/*
 * Maps a forgot-password call in both directions. It builds the request body from a User's email.
 * It also turns the Retrofit response into a ServerMessageResponse, reading the success body's
 * message or, for a 400, the message that ErrorParser reads from the error body.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.ForgotPasswordRequestBody;
import com.raltania.data.model.response.ApiError;
import com.raltania.data.model.response.ForgotPasswordResponse;
import com.raltania.domain.model.ServerMessageResponse;
import com.raltania.domain.model.user.User;

import io.reactivex.functions.Function;

import javax.inject.Inject;

import retrofit2.Response;

public class ForgotPasswordDataMapper
    implements Function<Response<ForgotPasswordResponse>, ServerMessageResponse> {

  ErrorParser errorParser;

  @Inject
  public ForgotPasswordDataMapper(ErrorParser errorParser) {
    this.errorParser = errorParser;
  }

  @Override
  public ServerMessageResponse apply(Response<ForgotPasswordResponse> response) throws Exception {
    return transform(response);
  }

  public ServerMessageResponse transform(Response<ForgotPasswordResponse> response) {
    ServerMessageResponse serverResponse = null;
    // A successful call with no body, or a failure with any status other than 400, leaves the
    // result null.
    if (response.isSuccessful()) {
      if (response.body() != null) {
        serverResponse = new ServerMessageResponse(response.body().getMessage());
      }
    } else {
      if (response.code() == 400) {
        ApiError error = errorParser.parseError(response);
        serverResponse = new ServerMessageResponse(error.getError().getMessage());
      }
    }
    return serverResponse;
  }

  /**
   * Only the email is sent, and a null User gives a null body.
   */
  public ForgotPasswordRequestBody transformToForgotPasswordRequest(User user) {
    ForgotPasswordRequestBody body = null;
    if (user != null) {
      body = new ForgotPasswordRequestBody();
      body.setEmail(user.getEmail());
    }
    return body;
  }
}
