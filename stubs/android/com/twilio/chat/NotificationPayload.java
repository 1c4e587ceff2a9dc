// Stands in for the Twilio Chat SDK (com.twilio.chat): a chat push read from its FCM data Bundle
// (keys twi_message_type, channel_sid, message_sid, twi_body, twi_sound; a missing key reads "").
package com.twilio.chat;

import android.os.Bundle;

public class NotificationPayload {

    public enum Type { UNKNOWN, NEW_MESSAGE, ADDED_TO_CHANNEL, INVITED_TO_CHANNEL, REMOVED_FROM_CHANNEL }

    private final Bundle bundle;

    public NotificationPayload(Bundle bundle) {
        this.bundle = bundle;
    }

    public Type getType() {
        switch (get("twi_message_type")) {
            case "twilio.channel.new_message": return Type.NEW_MESSAGE;
            case "twilio.channel.added_to_channel": return Type.ADDED_TO_CHANNEL;
            case "twilio.channel.invited_to_channel": return Type.INVITED_TO_CHANNEL;
            case "twilio.channel.removed_from_channel": return Type.REMOVED_FROM_CHANNEL;
            default: return Type.UNKNOWN;
        }
    }

    public String getChannelSid() {
        return get("channel_sid");
    }

    String getMessageSid() {
        return get("message_sid");
    }

    public String getBody() {
        return get("twi_body");
    }

    public String getSound() {
        return get("twi_sound");
    }

    private String get(String key) {
        String value = bundle.getString(key);
        return value == null ? "" : value;
    }
}
