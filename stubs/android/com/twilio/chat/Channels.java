// Stands in for the Twilio Chat SDK's Channels (com.twilio.chat): one client's access to the service's channels.
package com.twilio.chat;

import org.json.JSONObject;

/**
 * Offers only user-channel paging, lookup by sid or unique name, and creation; the SDK's Channels
 * also lists public and subscribed channels.
 */
public class Channels {
    private final ChatClient client;

    Channels(ChatClient client) {
        this.client = client;
    }

    public void getUserChannelsList(CallbackListener<Paginator<ChannelDescriptor>> listener) {
        synchronized (ChatService.INSTANCE) {
            ChatService.ok(listener, ChatService.INSTANCE.page(client, 0));
        }
    }

    /** By sid or unique name; a private channel only for its members and invitees. */
    public void getChannel(String sidOrUniqueName, CallbackListener<Channel> listener) {
        Channel channel;
        synchronized (ChatService.INSTANCE) {
            ChatService.Record r = ChatService.INSTANCE.find(sidOrUniqueName);
            if (r == null || (r.type == Channel.ChannelType.PRIVATE && !r.participant(client.identity))) {
                ChatService.fail(listener, "Channel not found");
                return;
            }
            channel = ChatService.INSTANCE.view(client, r, Channel.SynchronizationStatus.NONE);
        }
        ChatService.ok(listener, channel);
        channel.synchronize();
    }

    public ChannelBuilder channelBuilder() {
        return new ChannelBuilder();
    }

    public class ChannelBuilder {
        private String friendlyName, uniqueName, attributes = "{}";
        private Channel.ChannelType type = Channel.ChannelType.PUBLIC;

        public ChannelBuilder withFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public ChannelBuilder withUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
            return this;
        }

        public ChannelBuilder withType(Channel.ChannelType type) {
            this.type = type;
            return this;
        }

        public ChannelBuilder withAttributes(JSONObject attributes) {
            this.attributes = attributes == null ? "{}" : attributes.toString();
            return this;
        }

        public void build(CallbackListener<Channel> listener) {
            Channel channel;
            synchronized (ChatService.INSTANCE) {
                ChatService s = ChatService.INSTANCE;
                if (uniqueName != null && s.find(uniqueName) != null) {
                    ChatService.fail(listener, "Channel with provided unique name already exists");
                    return;
                }
                ChatService.Record r = new ChatService.Record(s.newSid("CH"), uniqueName, friendlyName, client.identity, type, attributes);
                s.channels.add(r);
                channel = s.view(client, r, Channel.SynchronizationStatus.NONE);
                s.toClients(client.identity, r, ChatClientListener::onChannelAdded);
            }
            ChatService.ok(listener, channel);
            channel.synchronize();
        }
    }
}
