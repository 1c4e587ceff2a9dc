package com.raltania.domain.model;

/**
 * A text message sent back by the server.
 */
public class ServerMessageResponse {

    private String message;

    public ServerMessageResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
