/*
 * JSON body for RestApi.loginViaGoogle. Gson writes shortLivedToken as short_lived_token and email
 * as email, and by default it leaves out either field while it is null.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestGoogle {


    @SerializedName("short_lived_token")
    @Expose
    private String shortLivedToken;

    @SerializedName("email")
    @Expose
    private String email;

    public String getShortLivedToken() {
        return shortLivedToken;
    }

    public void setShortLivedToken(String shortLivedToken) {
        this.shortLivedToken = shortLivedToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
