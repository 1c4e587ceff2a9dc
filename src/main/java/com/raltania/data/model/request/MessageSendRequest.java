package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of twilio/new-message: the user the message was sent to.
 */
public class MessageSendRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;

    public MessageSendRequest(String userId) {
        this.userId = userId;
    }
}
