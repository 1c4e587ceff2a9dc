/*
 * Copies the auth token, token secret and email from a Twitter login result into a
 * LoginRequestTwitter for the server; any further behavior comes from AuthenticationMapper.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.LoginRequestTwitter;
import com.raltania.domain.model.accesstoken.LoginResponseTwitter;

import javax.inject.Inject;

public class TwitterLoginDataMapper extends AuthenticationMapper {

  @Inject TwitterLoginDataMapper() {

  }

  public LoginRequestTwitter transformToTwitterRequest(LoginResponseTwitter loginResponseTwitter) {
    LoginRequestTwitter loginRequestTwitter = null;
    // Null input gives a null request; the three fields are copied unchanged, including any that
    // are null.
    if (loginResponseTwitter != null) {
      loginRequestTwitter = new LoginRequestTwitter();
      loginRequestTwitter.setAuthToken(loginResponseTwitter.getAuthToken());
      loginRequestTwitter.setAuthTokenSecret(loginResponseTwitter.getAuthTokenSecret());
      loginRequestTwitter.setEmail(loginResponseTwitter.getEmail());
    }
    return loginRequestTwitter;
  }
}
