/*
 * Sends the account email under "email". With Gson's default settings, a null email is left out of
 * the JSON.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of user/password/forgot.
 */
public class ForgotPasswordRequestBody {

    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
