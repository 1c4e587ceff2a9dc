// Stands in for the Twilio Chat SDK (com.twilio.chat): events of one Channel object, on the main looper.
package com.twilio.chat;

public interface ChannelListener {
    void onMessageAdded(Message message);

    void onMessageUpdated(Message message, Message.UpdateReason updateReason);

    void onMessageDeleted(Message message);

    void onMemberAdded(Member member);

    void onMemberUpdated(Member member, Member.UpdateReason updateReason);

    void onMemberDeleted(Member member);

    void onTypingStarted(Member member);

    void onTypingEnded(Member member);

    void onSynchronizationChanged(Channel channel);
}
