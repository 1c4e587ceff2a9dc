// Stands in for the Twilio Chat SDK (com.twilio.chat): an error reported to a listener.
package com.twilio.chat;

public class ErrorInfo {
    private final String message;

    ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo: " + message;
    }
}
