/*
 * JSON body for RestApi.getTwilioAccessToken, carrying one device_id string. setDeviceId and
 * deviceId(String) both write that field, and deviceId() reads it.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTwilioTokenRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String deviceId() {
        return deviceId;
    }

    public void deviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
