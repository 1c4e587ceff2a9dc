// Stands in for the Twilio Chat SDK (com.twilio.chat): a channel member, known by its identity.
package com.twilio.chat;

public class Member {
    private final String identity;

    Member(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public enum UpdateReason { LAST_CONSUMED_MESSAGE_INDEX }
}
