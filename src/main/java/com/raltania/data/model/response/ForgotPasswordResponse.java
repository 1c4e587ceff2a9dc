/*
 * Exposes the reply's "message" text. getMessage returns null when the key is absent.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/password/forgot.
 */
public class ForgotPasswordResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
