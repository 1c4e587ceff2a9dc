/*
 * Holds a short-lived token plus an email, which is stored through the SocialNetworkResponse
 * setter. The token is fixed at construction.
 */
package com.raltania.domain.model.accesstoken;

public class LoginResponseFacebook extends SocialNetworkResponse {

    private String shortLivedToken;

    public LoginResponseFacebook(String shortLivedToken, String email) {
        this.shortLivedToken = shortLivedToken;
        super.setEmail(email);
    }

    public String getShortLivedToken() {
        return shortLivedToken;
    }
}
