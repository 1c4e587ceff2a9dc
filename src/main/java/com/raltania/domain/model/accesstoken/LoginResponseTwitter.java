/*
 * Holds a Twitter OAuth token and its secret, both fixed at construction, plus an email kept in
 * SocialNetworkResponse.
 */
package com.raltania.domain.model.accesstoken;

public class LoginResponseTwitter extends SocialNetworkResponse {

    private String authToken;
    private String authTokenSecret;

    /**
     * DefaultLoginOperationsTwitter uses this form right after authorization, when the email is
     * not yet known, and fills it in later through setEmail.
     */
    public LoginResponseTwitter(String authToken, String authTokenSecret) {
        this.authToken = authToken;
        this.authTokenSecret = authTokenSecret;
    }

    public LoginResponseTwitter(String authToken, String authTokenSecret, String email) {
        this.authToken = authToken;
        this.authTokenSecret = authTokenSecret;
        super.setEmail(email);
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getAuthTokenSecret() {
        return authTokenSecret;
    }
}
