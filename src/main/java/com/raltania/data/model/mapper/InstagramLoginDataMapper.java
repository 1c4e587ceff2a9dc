/*
 * Turns a social login result, a short-lived token plus an email, into the matching login request
 * body; the class extends AuthenticationMapper.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.LoginRequestInstagram;
import com.raltania.domain.model.accesstoken.LoginResponseInstagram;

import javax.inject.Inject;

public class InstagramLoginDataMapper extends AuthenticationMapper{

    @Inject
    InstagramLoginDataMapper() {
    }

    /**
     * Returns null for null input; otherwise a new request receives the token and email as they
     * are.
     */
    public LoginRequestInstagram transformToInstagramRequest(LoginResponseInstagram instagramLoginToken) {
        LoginRequestInstagram response = null;
        if (instagramLoginToken != null) {
            response = new LoginRequestInstagram();
            response.setShortLivedToken(instagramLoginToken.getShortLivedToken());
            response.setEmail(instagramLoginToken.getEmail());
        }
        return response;
    }

}
