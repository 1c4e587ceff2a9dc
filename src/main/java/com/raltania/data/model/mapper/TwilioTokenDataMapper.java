/*
 * Maps between the Twilio token wire types and the domain. transform wraps the access token from a
 * successful response in a TwilioAccessToken, and transformToTwilioRequest builds the request that
 * carries a device id.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.GetTwilioTokenRequest;
import com.raltania.data.model.response.TwilioTokenResponse;
import com.raltania.domain.model.accesstoken.TwilioAccessToken;

import io.reactivex.functions.Function;

import javax.inject.Inject;

import retrofit2.Response;

public class TwilioTokenDataMapper
    implements Function<Response<TwilioTokenResponse>, TwilioAccessToken> {
  ErrorParser errorParser;

  @Inject
  public TwilioTokenDataMapper(ErrorParser errorParser) {
    this.errorParser = errorParser;
  }

  @Override
  public TwilioAccessToken apply(Response<TwilioTokenResponse> response) throws Exception {
    return transform(response);
  }

  public TwilioAccessToken transform(Response<TwilioTokenResponse> response) {
    TwilioAccessToken twilioAccessToken = null;
    // Null is returned when the call failed or had no body; the token is read only when both
    // checks pass.
    if (response.isSuccessful() && response.body() != null) {
      TwilioTokenResponse twilioTokenResponse = response.body();
      twilioAccessToken = new TwilioAccessToken(twilioTokenResponse.getAccesToken());
    }
    return twilioAccessToken;
  }

  public GetTwilioTokenRequest transformToTwilioRequest(String deviceId) {
    GetTwilioTokenRequest getTwilioTokenRequest = null;
    // A null device id yields no request object rather than one holding a null id.
    if (deviceId != null) {
      getTwilioTokenRequest = new GetTwilioTokenRequest();
      getTwilioTokenRequest.setDeviceId(deviceId);
    }
    return getTwilioTokenRequest;
  }
}
