// Stands in for the Twilio Chat SDK's Messages (com.twilio.chat): one channel's messages and the
// user's consumption horizon (last consumed index) in it.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Can only move the consumption horizon forward; the SDK's Messages also offers
 * setLastConsumedMessageIndexWithResult and setNoMessagesConsumedWithResult, which can set it back
 * or clear it.
 */
public class Messages {
    private final Channel channel;
    private final ChatService.Record record;

    Messages(Channel channel) {
        this.channel = channel;
        this.record = channel.record;
    }

    /** Members only; every Channel object of the channel hears onMessageAdded. */
    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        synchronized (ChatService.INSTANCE) {
            if (!record.members.containsKey(channel.client.identity)) {
                ChatService.fail(listener, "User is not a member of the channel");
                return;
            }
            final Message message = new Message(ChatService.INSTANCE.newSid("IM"), record.messages.size(), options.body,
                    channel.client.identity, options.attributes, new Date(), null);
            record.messages.add(message);
            ChatService.ok(listener, message.in(channel));
            ChatService.INSTANCE.toViews(record, (l, c) -> l.onMessageAdded(message.in(c)));
        }
    }

    /** The newest count messages, oldest first. */
    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        synchronized (ChatService.INSTANCE) {
            int size = record.messages.size();
            ChatService.ok(listener, slice(size - count, size));
        }
    }

    /** At most count messages up to and including index, oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        synchronized (ChatService.INSTANCE) {
            int end = (int) Math.max(0, Math.min(index + 1, record.messages.size()));
            ChatService.ok(listener, slice(end - count, end));
        }
    }

    private List<Message> slice(int from, int to) {
        List<Message> list = new ArrayList<>();
        for (int i = Math.max(0, from); i < to; i++) list.add(record.messages.get(i).in(channel));
        return list;
    }

    public void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        consume(Long.MAX_VALUE, listener);
    }

    public void advanceLastConsumedMessageIndexWithResult(long index, CallbackListener<Long> listener) {
        consume(index, listener);
    }

    /** Moves the user's horizon forward only; answers the user's unread count. */
    private void consume(long index, CallbackListener<Long> listener) {
        final String identity = channel.client.identity;
        synchronized (ChatService.INSTANCE) {
            if (!record.members.containsKey(identity)) {
                ChatService.fail(listener, "User is not a member of the channel");
                return;
            }
            long target = Math.min(index, record.messages.size() - 1);
            Long last = record.members.get(identity);
            if (target >= 0 && (last == null || target > last)) {
                record.members.put(identity, target);
                final Member member = new Member(identity);
                ChatService.INSTANCE.toViews(record, (l, c) -> l.onMemberUpdated(member, Member.UpdateReason.LAST_CONSUMED_MESSAGE_INDEX));
            }
            ChatService.ok(listener, record.unconsumed(identity));
        }
    }
}
