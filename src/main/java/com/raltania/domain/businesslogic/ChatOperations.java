/*
 * Declares chat actions as RxJava streams: setup with a context and a Twilio token, paged channel
 * listing, and opening a channel by descriptor or unique id. It also covers sending, logout and
 * push-token registration. Only handlePushNotification is synchronous and returns nothing.
 */
package com.raltania.domain.businesslogic;

import android.content.Context;

import com.twilio.chat.Channel;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.Message;
import com.twilio.chat.NotificationPayload;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.json.JSONObject;

/**
 * The chat, as the use cases see it. Implemented by DefaultChatOperations over one ChatClient.
 */
public interface ChatOperations {
    Observable<Boolean> initialize(Context context, String twilioToken);

    Observable<Boolean> isChatClientInitialized();

    Observable<String> getChannelUniqueName(String sid);

    Observable<List<ChannelDescriptor>> getChannels();

    /**
     * Takes no argument, so the paging position must be kept by the implementation between calls.
     */
    Observable<List<ChannelDescriptor>> getNextPageOfChannels();

    Single<Channel> contactUser(String chatName, JSONObject channelAttributes, String uniqueChannelId,
                                String identity, String textMessage, JSONObject messageAttributes);

    Single<Channel> sendMessage(String textMessage, JSONObject attributes);

    Observable<Boolean> logout();

    Observable<Boolean> registerFCMToken(String token);

    Observable<Boolean> unregisterFCMToken();

    Observable<Message> openChannel(ChannelDescriptor channelDescriptor);

    Observable<Message> openChannel(String uniqueChannelId);

    /**
     * Takes only a message index, with no channel, so the channel must come from state the
     * implementation already holds.
     */
    Observable<Message> getMessagesBefore(long index);

    void handlePushNotification(NotificationPayload notificationPayload);
}
