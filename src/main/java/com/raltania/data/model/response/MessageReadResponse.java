/*
 * Holds the msg string from the RestApi.messageRead reply.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageReadResponse {
    @SerializedName("msg")
    @Expose
    private String messsage;
}
