/*
 * Gson maps the nested error object to ErrorMessage, so a caller reads getError().getMessage().
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call: {"error": {"message": "..."}}.
 */
public class ApiError {

    @SerializedName("error")
    @Expose
    private ErrorMessage error;

    /**
     * Returns null when the body has no "error" key, so check it before asking for the message.
     */
    public ErrorMessage getError() {
        return error;
    }

    public static class ErrorMessage {

        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
