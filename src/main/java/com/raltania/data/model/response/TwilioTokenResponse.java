/*
 * Reply of RestApi.getTwilioAccessToken. Gson puts the access_token string into accesToken, read
 * through getAccesToken, and the field stays null if the key is absent.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwilioTokenResponse {
    @SerializedName("access_token")
    @Expose
    private String accesToken;

    public String getAccesToken() {
        return accesToken;
    }

    public void setAccesToken(String accesToken) {
        this.accesToken = accesToken;
    }
}
