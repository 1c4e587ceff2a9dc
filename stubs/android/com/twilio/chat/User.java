// Stands in for the Twilio Chat SDK (com.twilio.chat): a chat user; only its update reasons are used.
package com.twilio.chat;

public class User {
    private User() {
    }

    public enum UpdateReason { }
}
