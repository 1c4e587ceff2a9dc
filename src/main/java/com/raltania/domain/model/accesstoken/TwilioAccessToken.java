/*
 * Mutable holder for one token string. The no-argument constructor leaves it null until setToken
 * is called.
 */
package com.raltania.domain.model.accesstoken;

public class TwilioAccessToken {
    private String token;

    public TwilioAccessToken(String token) {
        this.token = token;
    }

    public TwilioAccessToken() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
