package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login and registration calls: a token, or a message, or an error.
 */
public class AuthenticationResponse {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private String error;

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
