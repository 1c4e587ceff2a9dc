/*
 * Turns a Retrofit authentication response into an Observable of AccessTokenServer. apply creates
 * a new token object and a new ReplaySubject for each call. transform then sends success bodies to
 * successful and failures to error, and each pushes one event into the subject and returns it.
 * Because the subject replays, a subscriber that attaches later still receives the token, message
 * or error already emitted.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.response.AuthenticationResponse;
import com.raltania.domain.model.accesstoken.AccessTokenServer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.ReplaySubject;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

abstract class AuthenticationMapper
    implements Function<Response<AuthenticationResponse>, Observable<AccessTokenServer>> {

  /**
   * Both fields are created at the start of apply, and successful and error write into them, so
   * transform must be reached through apply rather than called on its own.
   */
  private AccessTokenServer accessToken;
  private ReplaySubject<AccessTokenServer> source;

  AuthenticationMapper() {
  }

  @Override
  public Observable<AccessTokenServer> apply(
      Response<AuthenticationResponse> authenticationResponse) throws Exception {
    accessToken = new AccessTokenServer();
    source = ReplaySubject.create();
    return transform(authenticationResponse);
  }

  Observable<AccessTokenServer> transform(Response<AuthenticationResponse> authenticationResponse) {
    if (authenticationResponse.isSuccessful()) {
      return successful(authenticationResponse.body());
    } else {
      ResponseBody errorBody = authenticationResponse.errorBody();
      return error(errorBody);
    }
  }

  private Observable<AccessTokenServer> successful(AuthenticationResponse body) {
    // Checks run in priority order: a token wins over a message, and a message over an error; a
    // body with none of them completes the stream without a value.
    if (body.getToken() != null) {
      accessToken.setToken(body.getToken());
      source.onNext(accessToken);
    } else if (body.getMessage() != null) {
      accessToken.setMessage(body.getMessage());
      source.onNext(accessToken);
    } else if (body.getError() != null) {
      Throwable throwable = new Throwable(body.getError());
      source.onError(throwable);
    } else {
      source.onComplete();
    }
    return source;
  }

  private Observable<AccessTokenServer> error(ResponseBody errorBody) {
    Throwable throwable;
    if (errorBody != null) {
      try {
        JSONObject jsonObject = new JSONObject(errorBody.string());
        String error = null;
        // An error key is preferred over an email key; if neither exists, the Throwable carries a
        // null message.
        if (jsonObject.has("error")) {
          error = (jsonObject.getString("error"));
        } else if (jsonObject.has("email")) {
          error = (jsonObject.getString("email"));
        }
        throwable = new Throwable(error);
        source.onError(throwable);
      } catch (IOException | JSONException error) {
        // An unreadable or non-JSON error body still fails the stream, with a Throwable that has
        // no message.
        error.printStackTrace();
        source.onError(new Throwable());
      }
    }
    return source;
  }
}
