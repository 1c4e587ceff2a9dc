/*
 * Holds a short-lived token and, optionally, an email kept in SocialNetworkResponse. The token is
 * fixed at construction.
 */
package com.raltania.domain.model.accesstoken;

public class LoginResponseInstagram extends SocialNetworkResponse {

    private String shortLivedToken;

    /**
     * Leaves the email unset here; a later setEmail call can supply it.
     */
    public LoginResponseInstagram(String shortLivedToken) {
        this.shortLivedToken = shortLivedToken;
    }

    public LoginResponseInstagram(String shortLivedToken, String email) {
        this.shortLivedToken = shortLivedToken;
        super.setEmail(email);
    }

    public String getShortLivedToken() {
        return shortLivedToken;
    }
}
