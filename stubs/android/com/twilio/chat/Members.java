// Stands in for the Twilio Chat SDK's Members (com.twilio.chat): the members of one channel.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Members {
    private final Channel channel;

    Members(Channel channel) {
        this.channel = channel;
    }

    public List<Member> getMembersList() {
        List<Member> list = new ArrayList<>();
        synchronized (ChatService.INSTANCE) {
            for (String identity : channel.record.members.keySet()) list.add(new Member(identity));
        }
        return list;
    }

    /** The invitee's clients are told (onChannelInvited); the invitee may then join. */
    public void inviteByIdentity(String identity, StatusListener listener) {
        synchronized (ChatService.INSTANCE) {
            if (channel.record.participant(identity)) {
                ChatService.fail(listener, "Member already exists");
                return;
            }
            channel.record.invited.add(identity);
            ChatService.INSTANCE.toClients(identity, channel.record, ChatClientListener::onChannelInvited);
        }
        ChatService.ok(listener);
    }
}
