/*
 * Sends a Twitter token and its secret, plus an email, under auth_token, auth_token_secret and
 * email.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of user/social/twitter.
 */
public class LoginRequestTwitter {

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    /**
     * The secret travels beside the token in the same body. A part left null is omitted from the
     * JSON by Gson's default.
     */
    @SerializedName("auth_token_secret")
    @Expose
    private String authTokenSecret;
    @SerializedName("email")
    @Expose
    private String email;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAuthTokenSecret(String authTokenSecret) {
        this.authTokenSecret = authTokenSecret;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
