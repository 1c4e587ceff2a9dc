/*
 * Presenter for the channel-list screen: it loads the current user's profile, then fetches that
 * user's chat channels and keeps the list up to date. bind stores the screen and resets noChats,
 * and create requests the profile. start and UserObserver.onNext both call continueInitialization,
 * so channels load once the profile is known and the screen is started, whichever happens last.
 * While loaded, a broadcast receiver refetches the full list on new-message notifications; stop
 * unregisters it and destroy disposes every use case. ChannelListUpdateObserver replaces the list,
 * while ChannelListPageObserver appends paged results and only ever clears noChats.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetChannelsUseCase;
import com.raltania.domain.usecases.GetNextPageOfChannelsUseCase;
import com.raltania.domain.usecases.MessageReadUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityChannels;
import com.twilio.chat.ChannelDescriptor;

import java.util.List;

import javax.inject.Inject;

public class DefaultPresenterActivityChannels  implements PresenterActivityChannels {
    public static final String NEW_MESSAGE_ACTION = "Twilio: New Message";

    private ActivityChannels activity;
    private GetChannelsUseCase getChannelsUseCase;
    private GetNextPageOfChannelsUseCase getNextPageOfChannelsUseCase;
    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;
    private MessageReadUseCase messageReadUseCase;
    /**
     * Null until UserObserver.onNext stores the profile id; continueInitialization does nothing
     * while it is null.
     */
    private String currentUserId;
    /**
     * noChats is reset to true by bind and updated by the list observers; isTwilioUser comes from
     * the profile and selects whether channels are fetched at all.
     */
    boolean noChats, isTwilioUser;

    /**
     * Non-null only while registered with the activity, so it doubles as the registration flag
     * checked by initBroadcastReceiver and stop.
     */
    private BroadcastReceiver broadcastReceiver;

    private final static String TAG = "Chat Presenter";

    @Inject
    DefaultPresenterActivityChannels(GetChannelsUseCase getChannelsUseCase,
                                     GetNextPageOfChannelsUseCase getNextPageOfChannelsUseCase,
                                     RetrieveUserProfileUseCase retrieveUserProfileUseCase,
                                     MessageReadUseCase messageReadUseCase) {
        this.getChannelsUseCase = getChannelsUseCase;
        this.getNextPageOfChannelsUseCase = getNextPageOfChannelsUseCase;
        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
        this.messageReadUseCase = messageReadUseCase;
    }

    @Override
    public void bind(Activity activity) {
        // A freshly bound screen starts as "no chats" until a list result says otherwise.
        this.noChats = true;
        this.activity = (ActivityChannels) activity;
    }

    @Override
    public void create() {
        // Profile is fetched with no parameters; the result drives the rest of initialization
        // through UserObserver.
        retrieveUserProfileUseCase.execute(new UserObserver(), null);
    }

    @Override
    public void start() {
        // Refresh is shown on every start; the list observers and UserObserver.onError turn it off
        // again.
        activity.setRefreshEnabled(true);
        continueInitialization();
    }

    private void continueInitialization() {
        // Runs from both start and the profile callback; if the profile arrived before start, this
        // runs twice, and the receiver guard keeps the registration single.
        if (currentUserId != null) {
            if (isTwilioUser) {
                initBroadcastReceiver();
                //Get list of channels.
                getChannelsUseCase.clear();
                // Runs on every start with a known user, so the list is refetched each time the
                // screen comes back to the foreground.
                getChannelsUseCase.execute(new ChannelListUpdateObserver(), GetChannelsUseCase.Params.forContext(activity));
                messageReadUseCase.clear();
                messageReadUseCase.execute(new MessagesReadObserver(), null);
            } else {
                // Users without the isTwilioUser flag get the empty-channels layout and no
                // refresh, with no fetch and no receiver.
                activity.updateNoChannelsLayout(false);
                activity.setRefreshEnabled(false);
            }
        }
    }

    private void initBroadcastReceiver() {
        // Prevents a second registration when initialization repeats before stop.
        if (broadcastReceiver != null) {
            return;
        }
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("notification".equals(intent.getAction())) {
                    // Only notification broadcasts carrying newMessageBroadcastKey trigger a full
                    // reload through ChannelListUpdateObserver; other extras are ignored.
                    if (intent.hasExtra("newMessageBroadcastKey")) {
                        getChannelsUseCase.execute(new ChannelListUpdateObserver(),
                                GetChannelsUseCase.Params.forContext(activity));
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("notification");
        // Registered on the activity, so stop must unregister it from that same activity.
        activity.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void display() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        if (broadcastReceiver != null) {
            activity.unregisterReceiver(broadcastReceiver);
            // Cleared so the next start registers a new receiver.
            broadcastReceiver = null;
        }
    }

    @Override
    public void destroy() {
        getChannelsUseCase.dispose();
        getNextPageOfChannelsUseCase.dispose();
        retrieveUserProfileUseCase.dispose();
        messageReadUseCase.dispose();
    }

    @Override
    public void openChannel(String channelSid) {
        Navigator.navigateToActivityMessages(activity, channelSid, null);
    }

    @Override
    public void requestNextPageOfChannels() {
        // The next page is appended through ChannelListPageObserver instead of replacing the
        // current list.
        getNextPageOfChannelsUseCase.execute(new ChannelListPageObserver(),
                GetNextPageOfChannelsUseCase.Params.forContext(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 results with extras are handled; when the messages screen reports
        // RESULT_MESSAGES_READ, the row for the sid under channelIdKey is refreshed.
        if (requestCode == 10 && data != null && data.getExtras() != null ) {
            if (resultCode == Navigator.RESULT_MESSAGES_READ) {
                String channelSid = data.getExtras().getString("channelIdKey");
                activity.updateListItem(channelSid);
            }
        }
    }

    private final class UserObserver extends DefaultObserver<User> {

        @Override
        public void onNext(User user) {
            currentUserId = user.getId();
            isTwilioUser = user.getIsTwilioUser();
            activity.initRecyclerView(currentUserId);
            continueInitialization();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // On failure currentUserId stays null, so later starts never load channels.
            activity.setRefreshEnabled(false);
        }
    }

    private final class ChannelListUpdateObserver extends DefaultObserver<List<ChannelDescriptor>> {

        @Override
        public void onNext(List<ChannelDescriptor> channels) {
            // noChats records whether the full list is empty. So an empty list gives
            // updateNoChannelsLayout(false) and a non-empty list gives true.
            noChats = channels.size() == 0;

            if (channels.size() == 0 && noChats) {
                activity.updateNoChannelsLayout(false);
            } else {
                activity.updateNoChannelsLayout(true);
            }
            activity.updateList(channels);
        }

        @Override
        public void onComplete() {
            // Completion and error both hide the refresh indicator.
            activity.setRefreshEnabled(false);
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            activity.setRefreshEnabled(false);
        }
    }

    /**
     * Paged results only set noChats to false, never back to true. Example: the first load gives 5
     * channels (noChats false); a later page of 0 still fails the size == 0 && noChats test, so
     * the channels layout stays visible.
     */
    private final class ChannelListPageObserver extends DefaultObserver<List<ChannelDescriptor>> {

        @Override
        public void onNext(List<ChannelDescriptor> channels) {
            if (channels.size() > 0) {
                noChats = false;
            }

            if (channels.size() == 0 && noChats) {
                activity.updateNoChannelsLayout(false);
            } else {
                activity.updateNoChannelsLayout(true);
            }
            activity.addItemsToList(channels);
        }

        @Override
        public void onComplete() {
            activity.setRefreshEnabled(false);
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            activity.setRefreshEnabled(false);
        }
    }

    private final class MessagesReadObserver extends DefaultObserver<Boolean> {

        @Override
        public void onNext(Boolean read) {
            // Read-state results are only logged; the screen is not changed.
            Log.v(TAG, "Messages Read " + read);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            Log.v(TAG, "Messages Read Exception" + e.getLocalizedMessage());
        }
    }
}
