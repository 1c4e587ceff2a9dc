/*
 * Carries the email and password of an email login under "email" and "password". Both are set
 * through setters and never read back.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of user/emailLogin.
 */
public class LoginRequestEmail {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
