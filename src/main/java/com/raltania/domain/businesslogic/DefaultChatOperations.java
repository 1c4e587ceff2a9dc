/*
 * Wraps the Twilio chat SDK's callback API in RxJava streams so the app can create a chat client,
 * list and page through its channels, open or create a channel, and send and read messages.
 * initialize creates one ChatClient, registers this object as its listener and pushes true into
 * the ReplaySubject `source`; getChannels and isChatClientInitialized wait on that subject before
 * touching the client. openChannel and contactUser make a channel the shared activeChannel, and a
 * DefaultChannelListener on it drives what happens next: at METADATA sync the user joins, at ALL
 * sync the last messages are loaded and later new messages are forwarded through the shared
 * messageEmittor. sendMessage and getMessagesBefore always work on activeChannel, so a channel
 * must be opened or created first. logout clears the client, the tokens, the channel map and the
 * active channel, and replaces `source`, so a fresh initialize can follow.
 */
package com.raltania.domain.businesslogic;

import android.content.Context;
import android.util.Log;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.ChannelListener;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ChatClientListener;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Member;
import com.twilio.chat.Message;
import com.twilio.chat.NotificationPayload;
import com.twilio.chat.Paginator;
import com.twilio.chat.StatusListener;
import com.twilio.chat.User;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the ChatOperations implementation and as the ChatClientListener attached once the
 * client exists; most client callbacks at the end only log, and onChannelInvited also joins the
 * channel.
 */
public class DefaultChatOperations implements ChatOperations, ChatClientListener {

    private static final String TAG = "ChatOperations";
    private static final String TAG_DEB = "ChatOperationsDeb";
    /**
     * Number of messages fetched per request, both by getMessages when a channel finishes syncing
     * and by each getMessagesBefore page.
     */
    private static final int MESSAGES_PAGE_SIZE = 5;

    /**
     * Null until ChatClient.create succeeds and again after logout; getChannelUniqueName,
     * openChannel(String) and createChannel use it without a null check, so they need initialize
     * to have completed.
     */
    private ChatClient chatClient;
    /**
     * Created lazily by setActiveChannel and keyed by channel unique name; it holds every channel
     * made active since the last logout so their listeners can be stripped.
     */
    private HashMap<String, Channel> channelsMap;
    /**
     * The channel that sendMessage, getMessagesBefore and the consumed-index updates act on; set
     * only through setActiveChannel.
     */
    private Channel activeChannel;
    /**
     * Last page returned by getChannels or getNextPageOfChannels; getNextPageOfChannels continues
     * from here, so getChannels must have run first.
     */
    private Paginator<ChannelDescriptor> channelPaginator;
    /**
     * Stored by registerFCMToken only when a client exists, and read by unregisterFCMToken.
     */
    private String fcmToken;
    /**
     * Set when initialization starts; cleared on a failed creation or logout so the same token can
     * pass the guard in initialize again.
     */
    private String twilioAccessToken;
    /**
     * Holds the emitter of the openChannel stream that most recently received its last messages;
     * DefaultChannelListener sends later new messages through it, whichever channel they arrive
     * on.
     */
    private ObservableEmitter<? super Message> messageEmittor;
    /**
     * True only between the ChatClient.create call and its success or error callback.
     */
    private boolean isInitializing;

    /**
     * A ReplaySubject replays its earlier true to late subscribers, so isInitialized passes at
     * once if the client was already set and otherwise waits for setChatClient.
     */
    private ReplaySubject<Boolean> source = ReplaySubject.create();

    /**
     * Injected constructor; it sets up nothing, since every piece of state is created lazily or by
     * initialize.
     */
    @Inject
    DefaultChatOperations() {
        Log.v(TAG_DEB,"DefaultChatOperations CREATED");
    }

    /**
     * The work runs on each subscription and emits true once when the client is created, without
     * completing. A second subscription fails with "already initialized" if the token matches the
     * stored one, creation is still in progress or a client exists. For example, subscribing twice
     * with token A: the first starts creation, the second gets an error.
     */
    @Override
    public Observable<Boolean> initialize(Context context, String twilioToken) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // A null token fails right away, because there is nothing to create a client with.
                if (twilioToken != null) {
                    if (!twilioToken.equals(twilioAccessToken)
                            && !isInitializing
                            && chatClient == null) {
                        // The flag is raised before the async create, so a subscription arriving
                        // while it is pending takes the error branch and does not start a second
                        // client.
                        isInitializing = true;
                        Log.v(TAG_DEB,"Chat Client initialized");
                        twilioAccessToken = twilioToken;
                        initializeChatClient(emitter, twilioAccessToken, context);
                    } else if (emitter != null && !emitter.isDisposed()) {
                        emitter.onError(new Exception("Client has already been initialized"));
                    }
                } else if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception("Didn't get twilio access token from our backend!"));
                }
            }
        });
    }

    /**
     * While creation is pending, this returns a stream that waits for the first true on `source`.
     * Otherwise it answers at once with whether a client exists. A failed creation pushes nothing
     * into `source`, so the waiting stream gets no value from it.
     */
    @Override
    public Observable<Boolean> isChatClientInitialized() {
        if (isInitializing){
            return isInitialized();
        }
		return Observable.just(chatClient != null);
    }

    /**
     * Uses default client properties. On success the order matters: the client is stored and
     * `source` is signalled, the flag is cleared, this object is attached as listener, and only
     * then is true emitted, so subscribers reacting to true find chatClient set.
     */
    private void initializeChatClient(final ObservableEmitter<Boolean> emitter, final String accessToken, Context context) {
        ChatClient.Properties props = new ChatClient.Properties.Builder().createProperties();
        CallbackListener<ChatClient> callback = new CallbackListener<ChatClient>() {
            @Override
            public void onSuccess(ChatClient chatClient) {
                Log.d(TAG, "Client created!");
                setChatClient(chatClient);
                isInitializing = false;
                DefaultChatOperations.this.chatClient.setListener(DefaultChatOperations.this);
                emitter.onNext(true);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                isInitializing = false;
                // Dropping the token lets a retry with the same token get past the check in
                // initialize.
                twilioAccessToken = null;
                Log.e(TAG, "Client error: " + errorInfo.getMessage());
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception(errorInfo.getMessage()));
                }
            }
        };

        ChatClient.create(context, accessToken, props, callback);
    }

    /**
     * The only place chatClient is assigned from a created client, and the only producer for
     * `source`, which releases every isInitialized waiter.
     */
    private void setChatClient(ChatClient chatClient) {
        this.chatClient = chatClient;
        source.onNext(true);
    }


    /**
     * After the user's channel list request succeeds, looks up the channel by sid, emits its
     * unique name and completes. A failure in either request becomes an Exception carrying the SDK
     * message. Requires an existing chatClient.
     */
    @Override
    public Observable<String> getChannelUniqueName (final String sid){
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                chatClient.getChannels().getUserChannelsList(new CallbackListener<Paginator<ChannelDescriptor>>() {
                    @Override
                    public void onSuccess(Paginator<ChannelDescriptor> paginator) {
                        chatClient.getChannels().getChannel(sid, new CallbackListener<Channel>() {
                            @Override
                            public void onSuccess(Channel channel) {
                                Log.d(TAG_DEB, "Channel Unique Name :" + channel.getUniqueName());
                                emitter.onNext(channel.getUniqueName());
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(new Exception(errorInfo.getMessage()));
                                }
                                super.onError(errorInfo);
                            }
                        });
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception(errorInfo.getMessage()));
                        }
                        super.onError(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Keeps only true values, takes the first and completes after it, so each subscriber gets at
     * most one item. Because `source` replays, a subscription made after setChatClient still
     * receives the earlier true.
     */
    private Observable<Boolean> isInitialized () {
        return source
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return aBoolean;
                    }
                })
                .firstElement()
                .toObservable();
    }


    /**
     * Waits for the client, then requests the first page of the user's channels. It stores that
     * paginator for getNextPageOfChannels and emits the page's items once without completing.
     */
    @Override
    public Observable<List<ChannelDescriptor>> getChannels() {
        return isInitialized()
                .flatMap(new Function<Boolean, ObservableSource<List<ChannelDescriptor>>>() {
            @Override
            public ObservableSource<List<ChannelDescriptor>> apply(Boolean aBoolean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<ChannelDescriptor>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<List<ChannelDescriptor>> emitter) throws Exception {
                        chatClient.getChannels().getUserChannelsList(new CallbackListener<Paginator<ChannelDescriptor>>() {
                            @Override
                            public void onSuccess(Paginator<ChannelDescriptor> channelDescriptorPaginator) {
                                channelPaginator = channelDescriptorPaginator;
                                ArrayList<ChannelDescriptor> channelDescriptorArrayList = channelPaginator.getItems();
                                emitter.onNext(channelDescriptorArrayList);
                            }

                            @Override
                            public void onError(ErrorInfo error) {
                                Log.e(TAG, "Error getting channels " + error.getMessage());
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(new Exception(error.getMessage()));
                                }
                                super.onError(error);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Requests the page after the stored paginator and emits its items. It fails with "No more
     * items!" if getChannels never ran or the stored page reports no next page. For example, a
     * single-page channel list makes every call fail.
     */
    @Override
    public Observable<List<ChannelDescriptor>> getNextPageOfChannels() {
        return Observable.create(new ObservableOnSubscribe<List<ChannelDescriptor>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ChannelDescriptor>> emitter) throws Exception {
                if (channelPaginator != null &&
                        channelPaginator.hasNextPage()) {
                    channelPaginator.requestNextPage(new CallbackListener<Paginator<ChannelDescriptor>>() {
                        @Override
                        public void onSuccess(Paginator<ChannelDescriptor> channelDescriptorPaginator) {
                            // Replacing the stored paginator makes the next call continue from
                            // this page, not repeat it.
                            channelPaginator = channelDescriptorPaginator;
                            emitter.onNext(channelDescriptorPaginator.getItems());
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            super.onError(errorInfo);
                            Log.e(TAG, "Error getting channels " + errorInfo.getMessage());
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new Exception(errorInfo.getMessage()));
                            }
                        }
                    });
                } else if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception("No more items!"));
                }
            }
        });
    }


    /**
     * Registers the channel under its unique name, removes listeners from every channel in the map
     * (the new one too, if it was stored before), then attaches one fresh DefaultChannelListener.
     * After this, only the active channel reports messages and sync changes. A null observer means
     * the listener forwards only new messages.
     */
    private void setActiveChannel (Observer<Channel.SynchronizationStatus> observer , Channel channel) {
        if (channelsMap == null) {
            channelsMap = new HashMap<>();
        }
        // Only the first channel object seen for a unique name is stored; a later object with the
        // same name is not put in the map.
        if (!channelsMap.containsKey(channel.getUniqueName())){
            channelsMap.put(channel.getUniqueName(), channel);
        }

        for (Channel aChannel : channelsMap.values()) {
            // This runs after the put, so a channel that is opened again loses its old listener
            // before the new one is added and does not deliver each event twice.
            aChannel.removeAllListeners();
        }

        this.activeChannel = channel;
        this.activeChannel.addListener(new DefaultChannelListener(observer));
    }

    /**
     * Chains create channel, join, invite the given identity, make the channel active, then send
     * the first message. The Single succeeds with the active channel once the message is sent. An
     * error at any step stops the chain, so a failed invite leaves a created and joined channel
     * with no message sent.
     */
    @Override
    public Single<Channel> contactUser (final String chatName,
                                final JSONObject channelAttributes,
                                final String uniqueChannelId,
                                final String identity,
                                final String textMessage,
                                final JSONObject messageAttributes) {

        return createChannel(chatName, channelAttributes, uniqueChannelId)
                .flatMap(new Function<Channel, Single<Channel>>() {
                    @Override
                    public Single<Channel> apply(Channel channel) throws Exception {
                        return joinChannel(channel)
                                .flatMap(new Function<Channel, Single<Channel>>() {
                                    @Override
                                    public Single<Channel> apply(Channel channel) throws Exception {
                                        return inviteToChannel(channel, identity)
                                                .flatMap(new Function<Channel, Single<Channel>>() {
                                                    @Override
                                                    public Single<Channel> apply(Channel channel) throws Exception {
                                                        //If not listener needed then we don't have anything to input into setActiveChannel.
                                                        setActiveChannel(null, channel);
                                                        // sendMessage reads activeChannel, so it must run
                                                        // after setActiveChannel on the line above.
                                                        return sendMessage(textMessage, messageAttributes);
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    /**
     * Builds a private channel with the given friendly name, unique name and attributes. The
     * Single succeeds only when the callback supplies a non-null channel; errors become an
     * Exception carrying the SDK message.
     */
    private Single<Channel> createChannel (final String chatName,
                                                    final JSONObject channelAttributes,
                                                    final String uniqueChannelId) {
        return Single.create(new SingleOnSubscribe<Channel>() {
            @Override
            public void subscribe(final SingleEmitter<Channel> emitter) throws Exception {
                chatClient
                        .getChannels()
                        .channelBuilder()
                        .withFriendlyName(chatName)
                        .withUniqueName(uniqueChannelId)
                        .withType(Channel.ChannelType.PRIVATE)
                        .withAttributes(channelAttributes)
                        .build(new CallbackListener<Channel>() {
                            @Override
                            public void onSuccess(Channel channel) {
                                if (channel != null) {
                                    Log.d(TAG, "Success creating channel");
                                    emitter.onSuccess(channel);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                Log.e(TAG, "Error: " + errorInfo.getMessage() + " , creating channel: " + uniqueChannelId);
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(new Exception(errorInfo.getMessage()));
                                }
                                super.onError(errorInfo);
                            }
                        });
            }
        });
    }

    /**
     * Makes the current user join the channel and succeeds with the same channel object. It is
     * used by contactUser and, at METADATA sync, by handleOpenedChannel.
     */
    private Single<Channel> joinChannel (final Channel channel) {
        return Single.create(new SingleOnSubscribe<Channel>() {
            @Override
            public void subscribe(final SingleEmitter<Channel> emitter) throws Exception {
                Log.d(TAG, "Joining Channel: " + channel.getUniqueName());
                channel.join(new StatusListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "Joined channel");
                        emitter.onSuccess(channel);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        Log.e(TAG, "Error joining channel: " + errorInfo.toString());
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception(errorInfo.getMessage()));
                        }
                        super.onError(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Invites the user with the given identity into the channel and succeeds with the same
     * channel, so contactUser can keep chaining on it.
     */
    private Single<Channel> inviteToChannel (final Channel channel, final String identity) {
        return Single.create(new SingleOnSubscribe<Channel>() {
            @Override
            public void subscribe(final SingleEmitter<Channel> emitter) throws Exception {
                channel.getMembers().inviteByIdentity(identity, new StatusListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "User Invited!");
                        emitter.onSuccess(channel);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        Log.e(TAG, "Error inviting user " + identity + ": " + errorInfo.toString());
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception(errorInfo.getMessage()));
                        }
                        super.onError(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Posts a message with body and attributes to activeChannel, which must already be set. On
     * success it moves the consumed index to the new message's index, writes the channel
     * attributes back, and then succeeds with activeChannel.
     */
    @Override
    public Single<Channel> sendMessage(final String textMessage, final JSONObject attributes) {
        return Single.create(new SingleOnSubscribe<Channel>() {
            @Override
            public void subscribe(final SingleEmitter<Channel> emitter) throws Exception {
                activeChannel.getMessages().sendMessage(Message.options()
                                .withBody(textMessage)
                                .withAttributes(attributes),
                        new CallbackListener<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                setLastConsumedMessageIndex(message.getMessageIndex());
                                updateChannelAttributes();
                                Log.e(TAG, "Message sent: " + textMessage);
                                emitter.onSuccess(activeChannel);
                            }

                            @Override
                            public void onError(ErrorInfo error) {
                                Log.e(TAG, "Error sending message: " + error.getMessage());
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(new Exception(error.getMessage()));
                                }
                                super.onError(error);
                            }
                        }
                );
            }
        });
    }

    /**
     * Resets synchronously and always returns true. It shuts down and drops the client, and swaps
     * in a new ReplaySubject so the old true is not replayed to anyone waiting for the next
     * client.
     */
    @Override
    public Observable<Boolean> logout() {
        twilioAccessToken = null;
        fcmToken = null;
        channelsMap = null;
        if (chatClient != null) {
            chatClient.shutdown();
            chatClient = null;
        }
        activeChannel = null;
        isInitializing = false;
        source = ReplaySubject.create();
        return Observable.just(true);
    }

    /**
     * Reads the active channel's current attributes and submits the same object back through
     * setAttributes. A JSONException from reading is printed and ignored; a failed update goes to
     * the StatusListener's default error handling.
     */
    private void updateChannelAttributes() {
        JSONObject attributes = null;
        try {
            attributes = activeChannel.getAttributes();
            activeChannel.setAttributes(attributes, new StatusListener() {
                @Override
                public void onSuccess() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every message in the active channel as consumed; DefaultChannelListener calls it when
     * sync reaches ALL.
     */
    private void setAllMessagesConsumed() {
        activeChannel.getMessages().setAllMessagesConsumedWithResult(new CallbackListener<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                Log.e(TAG, "setAllMessagesConsumed: " + aLong + " onSuccess");
            }
        });
    }

    /**
     * Moves the active channel's consumed index to the given value, for example the index of the
     * message sendMessage just posted; the result is only logged.
     */
    private void setLastConsumedMessageIndex(long index) {
        activeChannel.getMessages().advanceLastConsumedMessageIndexWithResult(index, new CallbackListener<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                Log.e(TAG, "advanceLastConsumedMessageIndexWithResult: " + aLong + " onSuccess");
            }
        });
    }

    /**
     *          Notifications
     */


    @Override
    public Observable<Boolean> registerFCMToken(final String token) {
        // Stores the token and registers it with the client only when a client exists; it emits
        // true on success without completing. With no client it fails with "Chat client is null!"
        // and the token is not stored.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                Log.v(TAG_DEB,"registerFCMToken | token "+token);
                if (chatClient != null){
                    fcmToken = token;
                    chatClient.registerFCMToken(fcmToken, new StatusListener() {
                        @Override
                        public void onSuccess() {
                            Log.v(TAG_DEB,"registerFCMToken SUCCESS| token "+fcmToken);
                            emitter.onNext(true);
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            Log.v(TAG_DEB,"registerFCMToken ERROR| token "+fcmToken);
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new Exception(errorInfo.getMessage()));
                            }
                            super.onError(errorInfo);
                        }
                    });
                } else if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception("Chat client is null!"));
                }
            }
        });
    }

    @Override
    public Observable<Boolean> unregisterFCMToken() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                Log.v(TAG_DEB,"unregisterFCMToken | token "+fcmToken);
                // With no client or no stored token there is nothing to unregister, so the stream
                // just emits true. The stored token is kept after unregistering.
                if (chatClient != null && fcmToken != null) {
                    chatClient.unregisterFCMToken(fcmToken, new StatusListener() {
                        @Override
                        public void onSuccess() {
                            Log.v(TAG_DEB,"unregisterFCMToken SUCCESS| token "+fcmToken);
                            emitter.onNext(true);
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            Log.v(TAG_DEB,"unregisterFCMToken ERROR| token "+fcmToken);
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new Exception("Chat client is null!"));
                            }
                            super.onError(errorInfo);
                        }
                    });
                } else if (emitter != null && !emitter.isDisposed()) {
                    emitter.onNext(true);
                }
            }
        });
    }

    /**
     * One instance is created per setActiveChannel call. It forwards new messages to the shared
     * messageEmittor and sync status to its observer; the member, typing, update and delete
     * callbacks only log.
     */
    private class DefaultChannelListener implements ChannelListener {

        /**
         * Null when the channel was made active by contactUser; then sync changes are only logged.
         */
        Observer<Channel.SynchronizationStatus> statusObserver;

        public DefaultChannelListener (Observer<Channel.SynchronizationStatus> statusObserver) {
            Log.d(TAG, "DefaultChannelListener: " + statusObserver);
            this.statusObserver = statusObserver;
        }

        /**
         * New messages go to the emitter that getMessages stored last. Until getMessages has
         * emitted at least one message, messageEmittor is null and new messages are only logged.
         */
        @Override
        public void onMessageAdded(Message message) {
            Log.d(TAG, "Message added: " + message.getMessageBody());
            if (messageEmittor != null) {
                messageEmittor.onNext(message);
            }
        }

        @Override
        public void onMessageUpdated(Message message, Message.UpdateReason updateReason) {
            Log.d(TAG, "onMessageUpdated: " + message.getMessageBody() + " | MessageReason : " + updateReason.toString());
        }

        @Override
        public void onMessageDeleted(Message message) {
            Log.d(TAG, "onMessageDeleted: " + message.getMessageBody());
        }

        @Override
        public void onMemberAdded(Member member) {
            Log.d(TAG, "onMemberAdded: " + member.getIdentity());
        }

        @Override
        public void onMemberUpdated(Member member, Member.UpdateReason updateReason) {
            Log.d(TAG, "onMemberUpdated: " + member.getIdentity() + " :" + updateReason.name());
        }

        @Override
        public void onMemberDeleted(Member member) {
            Log.d(TAG, "onMemberDeleted: " + member.getIdentity());
        }

        @Override
        public void onTypingStarted(Member member) {
            Log.d(TAG, "onTypingStarted: " + member.getIdentity());
        }

        @Override
        public void onTypingEnded(Member member) {
            Log.d(TAG, "onTypingEnded: " + member.getIdentity());
        }

        /**
         * The observer gets each status before anything else happens. At ALL,
         * handleOpenedChannel's observer starts loading the last messages first, and only then are
         * all messages marked consumed.
         */
        @Override
        public void onSynchronizationChanged(Channel channel) {
            Log.d(TAG, "onSynchronizationChanged: " + channel.getFriendlyName() + " Status : " + channel.getSynchronizationStatus());
            if (statusObserver != null) {
                Channel.SynchronizationStatus status = channel.getSynchronizationStatus();
                statusObserver.onNext(status);
                if (status == Channel.SynchronizationStatus.ALL) {
                    setAllMessagesConsumed();
                }
            }
        }
    }

    /**
     * Turns the descriptor into a full Channel and hands it to handleOpenedChannel. The stream
     * emits the last messages once sync reaches ALL, then later new messages, and never completes
     * on its own.
     */
    @Override
    public Observable<Message> openChannel(final ChannelDescriptor channelDescriptor) {
        return Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(final ObservableEmitter<Message> emitter) throws Exception {
                channelDescriptor.getChannel(new CallbackListener<Channel>() {
                    @Override
                    public void onSuccess(final Channel channel) {
                        handleOpenedChannel(channel, emitter);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception(errorInfo.getMessage()));
                        }
                        super.onError(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Same flow as the descriptor version, but the channel is fetched by identifier through the
     * client, so initialize must have completed.
     */
    @Override
    public Observable<Message> openChannel(final String uniqueChannelId) {
        return Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(final ObservableEmitter<Message> emitter) throws Exception {
                chatClient.getChannels().getChannel(uniqueChannelId, new CallbackListener<Channel>() {
                    @Override
                    public void onSuccess(final Channel channel) {
                        handleOpenedChannel(channel, emitter);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        Log.e(TAG, "Error: " + errorInfo.getMessage() + " , opening channel: " + uniqueChannelId);
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception(errorInfo.getMessage()));
                        }
                        super.onError(errorInfo);
                    }
                });
            }
        });
    }

    /**
     * Makes the channel active with an observer driven by its sync status. A typical run goes
     * METADATA, where the user joins activeChannel, then ALL, where the last MESSAGES_PAGE_SIZE
     * messages are emitted into this openChannel stream. Every other status is ignored.
     */
    private void handleOpenedChannel (final Channel channel, final ObservableEmitter<Message> emitter) {
        Log.d(TAG, "Channel Status: " + channel.getStatus());
        setActiveChannel(new DisposableObserver<Channel.SynchronizationStatus>() {
            @Override
            public void onNext(Channel.SynchronizationStatus status) {
                switch (status) {
                    case METADATA:
                        // The join result and any join error are both discarded, so the stream
                        // never learns whether the join succeeded.
                        joinChannel(activeChannel).subscribe(new Consumer<Channel>() {
                            @Override
                            public void accept(Channel joined) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
                        break;
                    case ALL:
                        getMessages(emitter);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Error opening channel: " + e.getMessage());
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception(e.getMessage()));
                }
            }

            @Override
            public void onComplete() {

            }
        }, channel);
    }

    /**
     * Requests the last MESSAGES_PAGE_SIZE messages of activeChannel and emits them in the order
     * returned. The emitter is stored as messageEmittor inside the loop, so an empty result leaves
     * the previous emitter in place and this stream gets no later messages from onMessageAdded.
     */
    private void getMessages(final ObservableEmitter<Message> emitter) {
        activeChannel.getMessages().getLastMessages(MESSAGES_PAGE_SIZE, new CallbackListener<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message message : messages) {
                    Log.d(TAG, "Message Body: " + message.getMessageBody());
                    messageEmittor = emitter;
                    messageEmittor.onNext(message);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e(TAG, "Error opening channel: " + errorInfo.getMessage());
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception(errorInfo.getMessage()));
                }
            }
        });
    }

    /**
     * Pages backwards from a message index. Index 0 gives an empty stream, since nothing can come
     * earlier. For index 20, the SDK is asked for up to 5 messages before position 19, and they
     * are emitted in reverse of the order returned. The stream does not complete.
     */
    @Override
    public Observable<Message> getMessagesBefore(final long index){
        return index == 0 ?
                Observable.<Message>empty() :
        Observable.<Message>create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(final ObservableEmitter<Message> emitter) throws Exception {
                activeChannel.getMessages().getMessagesBefore(index - 1, MESSAGES_PAGE_SIZE, new CallbackListener<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // The SDK's list is reversed in place, so emission order is the opposite
                        // of the order it arrived in.
                        Collections.reverse(messages);
                        for (Message message : messages) {
                            Log.d(TAG, "Message Body: " + message.getMessageBody());
                            emitter.onNext(message);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        Log.e(TAG, "Error getting messages: " + errorInfo.getMessage());
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception(errorInfo.getMessage()));
                        }
                    }
                });
            }
        });
    }



    /**
     * Client-level callbacks from here on become active once initializeChatClient's success path
     * sets this object as listener; their events do not reach any Rx stream.
     */
    @Override
    public void onChannelJoined(Channel channel) {
        Log.d(TAG, "onChannelJoined");
    }

    /**
     * Every invitation is accepted by joining at once; a failed join goes to the StatusListener's
     * default error handling.
     */
    @Override
    public void onChannelInvited(final Channel channel) {
        Log.d(TAG, "onChannelInvited");
        channel.join(new StatusListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "Joined Channel: " + channel.getFriendlyName());
            }
        });
    }

    @Override
    public void onChannelAdded(Channel channel) {
        Log.d(TAG, "onChannelAdded :"+channel.getFriendlyName());
    }

    @Override
    public void onChannelUpdated(Channel channel, Channel.UpdateReason updateReason) {
        Log.d(TAG, "onChannelUpdated :"+updateReason.name());
    }

    @Override
    public void onChannelDeleted(Channel channel) {
        Log.d(TAG, "onChannelDeleted :"+channel.getFriendlyName());
    }

    @Override
    public void onChannelSynchronizationChange(Channel channel) {
        Log.d(TAG, "onChannelSynchronizationChange");

    }

    /**
     * Client-level errors are only logged; they are not passed to any pending initialize or
     * channel stream.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        Log.d(TAG, "onError");
    }

    @Override
    public void onUserUpdated(User user, User.UpdateReason updateReason) {
        Log.d(TAG, "onUserUpdated");
    }

    @Override
    public void onUserSubscribed(User user) {
        Log.d(TAG, "onUserSubscribed");
    }

    @Override
    public void onUserUnsubscribed(User user) {
        Log.d(TAG, "onUserUnsubscribed");
    }

    @Override
    public void onClientSynchronization(ChatClient.SynchronizationStatus synchronizationStatus) {
        Log.d(TAG, "onClientSynchronization");
    }

    @Override
    public void onNotification(String s, String s1) {
        Log.d(TAG, "onNotification");
    }

    @Override
    public void onNotificationSubscribed() {
        Log.d(TAG, "onNotificationSubscribed");
    }

    @Override
    public void onNotificationFailed(ErrorInfo errorInfo) {
        Log.d(TAG, "onNotificationFailed");
    }

    @Override
    public void onConnectionStateChange(ChatClient.ConnectionState connectionState) {
        Log.d(TAG, "onConnectionStateChange");
    }

    /**
     * Push payloads go to the client only while one exists; after logout or before initialize they
     * are ignored.
     */
    @Override
    public void handlePushNotification(NotificationPayload notificationPayload) {
        if (chatClient != null){
            chatClient.handleNotification(notificationPayload);
        }
    }
}
