/*
 * Pairs a short-lived Instagram token with an email, serialized under short_lived_token and email.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of user/social/instagram; same keys as LoginRequestFacebook.
 */
public class LoginRequestInstagram {

    /**
     * Sent exactly as the client received it. This class exchanges or checks nothing.
     */
    @SerializedName("short_lived_token")
    @Expose
    private String shortLivedToken;
    @SerializedName("email")
    @Expose
    private String email;

    public void setShortLivedToken(String shortLivedToken) {
        this.shortLivedToken = shortLivedToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
