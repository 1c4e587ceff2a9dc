/*
 * Builds the Facebook login request from a Facebook sign-in result by copying the short-lived
 * token and email; a null input gives a null body. Server replies are mapped by the inherited
 * AuthenticationMapper logic.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.LoginRequestFacebook;
import com.raltania.domain.model.accesstoken.LoginResponseFacebook;

import javax.inject.Inject;

public class FacebookLoginDataMapper extends AuthenticationMapper {

  @Inject
  FacebookLoginDataMapper() {
  }

  public LoginRequestFacebook transformToFacebookRequest(
      LoginResponseFacebook loginResponseFacebook) {
    LoginRequestFacebook body = null;
    if (loginResponseFacebook != null) {
      body = new LoginRequestFacebook();
      body.setShortLivedToken(loginResponseFacebook.getShortLivedToken());
      body.setEmail(loginResponseFacebook.getEmail());
    }

    return body;
  }
}
