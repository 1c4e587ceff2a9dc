/*
 * Turns a social login result, a short-lived token plus an email, into the login request body; the
 * class extends AuthenticationMapper.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.LoginRequestGoogle;
import com.raltania.domain.model.accesstoken.LoginResponseGoogle;

import javax.inject.Inject;

public class GoogleLoginDataMapper extends AuthenticationMapper{

    @Inject
    GoogleLoginDataMapper() {
    }

    /**
     * Returns null for null input; otherwise the token and email are copied unchanged into a new
     * request.
     */
    public LoginRequestGoogle transformToGoogleRequest(LoginResponseGoogle googleLoginToken) {
        LoginRequestGoogle response = null;
        if (googleLoginToken != null) {
            response = new LoginRequestGoogle();
            response.setShortLivedToken(googleLoginToken.getShortLivedToken());
            response.setEmail(googleLoginToken.getEmail());
        }
        return response;
    }

}
