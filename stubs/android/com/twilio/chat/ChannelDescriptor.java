// Stands in for the Twilio Chat SDK's ChannelDescriptor (com.twilio.chat): a snapshot of a channel
// as the user saw it when the page was fetched, with the user's unread count.
package com.twilio.chat;

import java.util.Date;

import org.json.JSONObject;

public class ChannelDescriptor {
    private final ChatClient client;
    private final String sid, uniqueName, friendlyName;
    private final JSONObject attributes;
    private final Date dateUpdated;
    private final long unconsumedMessagesCount;

    ChannelDescriptor(ChatClient client, ChatService.Record r) {
        this.client = client;
        this.sid = r.sid;
        this.uniqueName = r.uniqueName;
        this.friendlyName = r.friendlyName;
        this.attributes = ChatService.json(r.attributes);
        this.dateUpdated = r.dateUpdated;
        this.unconsumedMessagesCount = r.unconsumed(client.identity);
    }

    public void getChannel(CallbackListener<Channel> listener) {
        client.getChannels().getChannel(sid, listener);
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    public Date getDateUpdated() {
        return dateUpdated;
    }

    public long getUnconsumedMessagesCount() {
        return unconsumedMessagesCount;
    }
}
