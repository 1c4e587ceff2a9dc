package com.raltania.domain.model.accesstoken;

/**
 * The app server's access token, or the server's message when it sent one instead.
 */
public class AccessTokenServer {

    private String token;
    private String message;

    public AccessTokenServer(String token) {
        this.token = token;
    }

    public AccessTokenServer() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
