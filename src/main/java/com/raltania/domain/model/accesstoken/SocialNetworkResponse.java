package com.raltania.domain.model.accesstoken;

/**
 * Base of the sign-in results of the social networks; each may carry the user's email.
 */
public class SocialNetworkResponse {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
