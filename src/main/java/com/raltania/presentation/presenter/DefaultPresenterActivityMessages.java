/*
 * Drives the chat screen. It wires a message list into the bound ActivityMessages and works out
 * which chat to show from the launching Intent. It then loads the user profile and the linked real
 * estate before opening the channel and streaming its messages into the adapter. The Intent can
 * name the chat in three ways: a notification channel sid (chat is initialised first and the sid
 * is resolved to the channel's unique name), a JSON channel string, or a bare proposal id; each
 * way ends in continueInitialization. The observer inner classes write shared fields such as
 * channelId, proposalId, currentUser and isNewChat, and sendMessage later reads them to choose
 * between creating a channel and sending into the open one. bind must run before create, because
 * create uses the activity at once.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.ContactUserUseCase;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetChannelUniqueNameUseCase;
import com.raltania.domain.usecases.GetPreviousMessagesUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.InitializeChatUseCase;
import com.raltania.domain.usecases.OpenChannelUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.SendMessageUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.mapper.UserDataMapper;
import com.raltania.presentation.model.viewmodel.outputmodel.UserForMessages;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityMessages;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewMessages;
import com.twilio.chat.Channel;
import com.twilio.chat.Message;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link PresenterActivityMessages} implementation
 * based as an intermediary between the {@link ActivityMessages} and the business logic layer
 * <br>When the user pulls from the top it loads the previous messages of the chat
 *
 */
public class DefaultPresenterActivityMessages implements PresenterActivityMessages {

    private static final String TAG = "Messages Presenter";
    private SendMessageUseCase sendMessageUseCase;
    private ContactUserUseCase contactUserUseCase;
    private GetPreviousMessagesUseCase getPreviousMessagesUseCase;
    private OpenChannelUseCase openChannelUseCase;
    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;
    private GetRealEstateByIdUseCase getRealEstateByIdUseCase;
    private GetChannelUniqueNameUseCase getChannelUniqueNameUseCase;
    private InitializeChatUseCase initializeChatUseCase;

    private ActivityMessages activity;
    private AdapterRecyclerViewMessages adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Unique name of the open channel. It is filled from the Intent, from the name lookup or from
     * a newly created channel, and it is returned to the caller in backPressed, as null if none
     * was resolved.
     */
    private String channelId;
    /**
     * Parsed JSON from the channelString extra, kept after getChannelIdFrom reads channelId from
     * it.
     */
    private JSONObject channelObject;
    private String title;
    private UserForMessages currentUser;
    /**
     * Proposal the chat is about, taken from the Intent or cut out of channelId. It is passed to
     * the real estate lookup, to channel opening and creation, and to the details screen.
     */
    private String proposalId;
    /**
     * Channel sid from a notification Intent, used to look up the channel's unique name once chat
     * initialisation reports a result.
     */
    private String channelSid;
    /**
     * True when the user has no chat account or the channel failed to open. In that case
     * sendMessage creates a channel with the first message instead of sending into an existing
     * one.
     */
    private boolean isNewChat;
    /**
     * Set from the loaded real estate; while it is false, goToProposal shows a toast instead of
     * navigating.
     */
    private boolean isProposalAvailable;


    /**
     * Dagger supplies every use case here, and destroy disposes each of them.
     */
    @Inject
    DefaultPresenterActivityMessages(SendMessageUseCase sendMessageUseCase, ContactUserUseCase contactUserUseCase,
                                     GetPreviousMessagesUseCase getPreviousMessagesUseCase, OpenChannelUseCase openChannelUseCase,
                                     RetrieveUserProfileUseCase retrieveUserProfileUseCase,
                                     GetRealEstateByIdUseCase getRealEstateByIdUseCase,
                                     GetChannelUniqueNameUseCase getChannelUniqueNameUseCase,
                                     InitializeChatUseCase initializeChatUseCase) {
        this.sendMessageUseCase = sendMessageUseCase;
        this.contactUserUseCase = contactUserUseCase;
        this.getPreviousMessagesUseCase = getPreviousMessagesUseCase;
        this.openChannelUseCase = openChannelUseCase;
        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
        this.getRealEstateByIdUseCase = getRealEstateByIdUseCase;
        this.getChannelUniqueNameUseCase = getChannelUniqueNameUseCase;
        this.initializeChatUseCase = initializeChatUseCase;

    }

    @Override
    public void bind(Activity activity) {
        this.activity = (ActivityMessages) activity;

    }

    @Override
    public void create() {
        // Every screen starts as an existing chat; the profile or channel result may switch it to
        // a new chat later.
        isNewChat = false;
        activity.showRefreshing();
        activity.setNoLabelTextVisibility(false);
        adapter = new AdapterRecyclerViewMessages(activity, new ArrayList<>());
        linearLayoutManager = new LinearLayoutManager(activity);
        // Stacking from the end keeps the newest messages at the bottom of the list.
        linearLayoutManager.setStackFromEnd(true);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // Example: with 5 messages, position 4 fully visible and one message inserted at
                // 5, the count becomes 6, so 5 >= 5 and 4 == 4 and the list scrolls. If the user
                // had scrolled up so that position 2 was the last fully visible item, the list
                // stays put. A position of -1, when no item is fully visible, scrolls in every
                // case.
                int friendlyMessageCount = adapter.getItemCount();
                int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Scroll to the new message only if the list was already showing its end
                if (lastVisiblePosition == -1 || (positionStart >= (friendlyMessageCount - 1) && lastVisiblePosition == (positionStart - 1))) {
                    // The view is looked up at insert time, and scrolling is skipped if it is not
                    // found.
                    RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.messages_recycler_view);
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(positionStart);
                    }
                }
            }

            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
        activity.initRecyclerView(adapter, linearLayoutManager);
        activity.initLayout();
        // Runs last, so the adapter and the layout manager exist before any observer adds
        // messages.
        restoreFromIntent();
    }


    @Override
    public void start() {

    }


    /**
     * Each extra is checked on its own, so an Intent carrying more than one of them starts more
     * than one loading path. The proposalId extra is checked last and overwrites any proposal cut
     * from the channel string.
     */
    private void restoreFromIntent() {
        Intent intent = activity.getIntent();
        channelId = null;
        // A notification carries only the channel sid, so the chat is initialised first. The
        // channel name is then resolved in InitializeChatObserver and ChannelNameObserver before
        // loading continues.
        if (intent.hasExtra("channelSidNotificationKey")) {
            channelSid = intent.getStringExtra("channelSidNotificationKey");
            initializeChatUseCase.execute(new InitializeChatObserver(), InitializeChatUseCase.Params.forContext(activity));
        }
        if (intent.hasExtra("channelString")) {
            channelId = getChannelIdFrom(intent.getStringExtra("channelString"));
            // If the JSON cannot be parsed or lacks channelId, nothing is loaded from this extra.
            if (channelId != null) {
                proposalId = extractProposalFromChannelId(channelId);
                continueInitialization();
            }
        }
        if (intent.hasExtra("proposalId")) {
            proposalId = intent.getStringExtra("proposalId");
            continueInitialization();
        }
    }

    /**
     * Returns null when the string is not valid JSON or has no channelId, because both cases throw
     * JSONException, whose stack trace is printed.
     */
    private String getChannelIdFrom(String channelStringObject) {
        String channelId = null;
        try {
            channelObject = new JSONObject(channelStringObject);
            channelId = channelObject.getString("channelId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return channelId;
    }


    /**
     * Returns the text between the first and second colon, so "abc:42:xyz" gives "42"; a channel
     * id with no colon gives null.
     */
    private String extractProposalFromChannelId(String channelIdValue) {
        String proposalId = null;
        if (channelIdValue.contains(":")) {
            String temp = channelIdValue.substring(channelIdValue.indexOf(":") + 1);
            proposalId = temp.substring(0, temp.indexOf(":"));
        }
        return proposalId;
    }

    /**
     * Starts both lookups together. UserObserver then opens the channel or shows the start screen,
     * and ProposalObserver fills the other party's details, in whatever order the two finish.
     */
    private void continueInitialization() {
        retrieveUserProfileUseCase.execute(new UserObserver(), null);
        getRealEstateByIdUseCase.execute(new ProposalObserver(), proposalId);
    }


    @Override
    public void destroy() {
        // Disposes each of the eight use cases this presenter runs.
        openChannelUseCase.dispose();
        contactUserUseCase.dispose();
        sendMessageUseCase.dispose();
        getPreviousMessagesUseCase.dispose();
        retrieveUserProfileUseCase.dispose();
        getRealEstateByIdUseCase.dispose();
        getChannelUniqueNameUseCase.dispose();
        initializeChatUseCase.dispose();
    }

    @Override
    public void display() {

    }

    /**
     * Load previous messages if any when the user pulls from the top of the chat
     */
    @Override
    public void requestNextPageOfMessages() {
        // The adapter's top message index tells the use case where the older page must end.
        // Results arrive through PreviousMessagesObserver and are placed before the existing
        // items.
        long topMessageIndex = adapter.getTopMessageIndex();
        getPreviousMessagesUseCase.execute(new PreviousMessagesObserver(), GetPreviousMessagesUseCase.Params.forMessage(this.activity, topMessageIndex));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }


    /**
     * Method that send the message to the chat channel
     *
     * @param messageString the message to be sent
     */
    @Override
    public void sendMessage(String messageString) {
        String interlocutorId = adapter.getInterlocutorId();
        // TextUtils.isEmpty already covers null, so a null or empty message is ignored before the
        // spinner is shown.
        if (messageString == null || TextUtils.isEmpty(messageString)) {
            return;
        }
        activity.showRefreshing();
        activity.setNoLabelTextVisibility(false);
        // A new chat has no channel yet, so ContactUserUseCase creates one around the proposal
        // with this first message. Otherwise sending needs the loaded profile's JSON attributes;
        // if no profile has loaded, the spinner is just stopped.
        if (isNewChat) {
            contactUserUseCase.execute(new CreateChannelObserver(), ContactUserUseCase.Params.forProposal(activity, proposalId, messageString));
        } else if (currentUser != null) {
            sendMessageUseCase.execute(new MessageSendObserver(), SendMessageUseCase.Params.forTextMessage(messageString,
                    currentUser.getJsonAttributes(), interlocutorId));
        } else {
            activity.stopRefreshing();
        }
    }

    @Override
    public void setChannelProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    @Override
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void goToProposal() {
        // The details screen opens only once ProposalObserver has marked the proposal available;
        // until that result arrives the flag is false and a toast is shown.
        if (isProposalAvailable) {
            Navigator.navigateToActivityEstateDetails(activity, proposalId, null, null);
        } else {
            Toast.makeText(activity, activity.getString(R.string.proposal_is_unavailable), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void backPressed() {
        // Returns the current channelId, possibly null, to the launching activity under
        // channelIdKey with RESULT_MESSAGES_READ.
        Intent data = new Intent();
        data.putExtra("channelIdKey", channelId);
        activity.setResult(Navigator.RESULT_MESSAGES_READ, data);
        activity.finish();
    }

    /**
     * First step of the notification path: any successful result turns the sid into the channel's
     * unique name, and the Boolean value itself is not examined.
     */
    private class InitializeChatObserver extends DefaultObserver<Boolean> {
        @Override
        public void onNext(Boolean result) {
            getChannelUniqueNameUseCase.execute(new ChannelNameObserver(), GetChannelUniqueNameUseCase.Params.forSid(activity, channelSid));
        }

        @Override
        public void onError(Throwable throwable) {
            // The error is only logged, and the notification loading path stops here.
            Log.d(TAG, "Initialization problem!");
        }

        @Override
        public void onComplete() {
        }
    }

    private class ChannelNameObserver extends DefaultObserver<String> {

        @Override
        public void onNext(String channelName) {
            // The unique name becomes channelId, and the proposal id is cut from it before the
            // profile and the proposal load.
            channelId = channelName;
            proposalId = extractProposalFromChannelId(channelId);
            continueInitialization();
        }

        @Override
        public void onError(Throwable throwable) {
            Log.d(TAG, "Couldn't get chat!");
        }

        @Override
        public void onComplete() {
        }
    }


    /**
     * Keeps the mapped profile for sending and gives the adapter the user's identity. It then uses
     * the user's chat-account flag to decide whether to open the channel.
     */
    private final class UserObserver extends DefaultObserver<User> {

        @Override
        public void onNext(User user) {
            currentUser = UserDataMapper.transformToUserForMessages(user);
            adapter.setUserData(currentUser.getUserId(), currentUser.getAvatar(), currentUser.getFullName(), currentUser.getEmail());
            openChannelOrShowStartScreen(user.getIsTwilioUser());
        }

        @Override
        public void onError(Throwable throwable) {
            Log.d(TAG, "Getting User profile problem!");
        }

        @Override
        public void onComplete() {
            super.onComplete();

        }
    }

    /**
     * With a chat account, the channel is opened and NextMessageListObserver receives its messages
     * one by one. Without one, the screen shows the empty label and the first send creates the
     * channel.
     */
    private void openChannelOrShowStartScreen(boolean isTwilioUser) {
        if (isTwilioUser) {
            openChannelUseCase.execute(new NextMessageListObserver(), OpenChannelUseCase.Params.forIds(this.activity, channelId, proposalId));
        } else {
            isNewChat = true;
            activity.setNoLabelTextVisibility(true);
            activity.stopRefreshing();
        }
    }


    private final class ProposalObserver extends DefaultObserver<RealEstate> {

        @Override
        public void onNext(RealEstate realEstate) {
            // Availability is set from the returned id. The full name also becomes the
            // empty-screen label, and the adapter receives the other party's data.
            isProposalAvailable = !"".equals(realEstate.getId());
            activity.setNoLabelText(realEstate.getFullName());
            adapter.setPropUserData(realEstate.getUserId(), realEstate.getAvatar(), realEstate.getFullName(), realEstate.getEmail());
        }

        @Override
        public void onError(Throwable throwable) {
            Log.d(TAG, "Getting Proposal problem!");
            super.onError(throwable);
        }

        @Override
        public void onComplete() {
            super.onComplete();

        }
    }

    /**
     * Receives each message of the opened channel. The toolbar title is set only once, from the
     * first message's channel friendly name, because title is non-empty after that.
     */
    private final class NextMessageListObserver extends DefaultObserver<Message> {

        @Override
        public void onNext(Message message) {
            isNewChat = false;
            if (title == null || title.isEmpty()) {
                title = message.getChannel().getFriendlyName();
                activity.initToolbarTitle(title);
            }
            adapter.addItemToList(message);
            activity.setNoLabelTextVisibility(false);
            activity.stopRefreshing();

        }

        @Override
        public void onError(Throwable throwable) {
            // A channel that cannot be opened is treated as a new chat, so the next send creates
            // one.
            isNewChat = true;
            activity.setNoLabelTextVisibility(true);
            activity.stopRefreshing();

        }

        @Override
        public void onComplete() {
            super.onComplete();
            Log.d(TAG, "Message List Observer completed!");
            activity.showRefreshing();
        }
    }

    /**
     * Each older message goes before the current items through addPreviousItemToList; success,
     * failure and completion all stop the refresh spinner.
     */
    private final class PreviousMessagesObserver extends DefaultObserver<Message> {

        @Override
        public void onNext(Message message) {
            isNewChat = false;
            adapter.addPreviousItemToList(message);
            activity.setNoLabelTextVisibility(false);
            activity.stopRefreshing();
            Log.d(TAG, "Messages received!");
        }

        @Override
        public void onError(Throwable throwable) {
            Log.d(TAG, "Could not load next page of messages: " + throwable.getMessage());
            activity.stopRefreshing();

        }

        @Override
        public void onComplete() {
            super.onComplete();
            Log.d(TAG, "Messages Observer completed!");
            activity.stopRefreshing();
        }
    }

    private final class MessageSendObserver extends DefaultObserver<Channel> {

        @Override
        public void onNext(Channel message) {
            Log.d(TAG, "Message sent!");
            activity.stopRefreshing();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            Log.d(TAG, "Message Send Observer completed!");
            activity.stopRefreshing();
        }

        @Override
        public void onError(Throwable throwable) {
            Log.d(TAG, "Could not send a message: " + throwable.getMessage());
            activity.stopRefreshing();

        }
    }

    private final class CreateChannelObserver extends DefaultObserver<Channel> {

        /**
         * The channel is created together with the first message. Its unique name becomes
         * channelId, and the channel is then opened so the message list loads as it does for an
         * existing chat.
         */
        @Override
        public void onNext(Channel channel) {
            isNewChat = false;
            Log.d(TAG, "Channel created and message sent!");
            channelId = channel.getUniqueName();
            openChannelUseCase.execute(new NextMessageListObserver(), OpenChannelUseCase.Params.forIds(activity, channelId, proposalId));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            activity.stopRefreshing();
            Log.d(TAG, "Create Channel Observer completed!");
        }

        @Override
        public void onError(Throwable throwable) {
            // isNewChat is left unchanged, so the chat stays new and the next send tries creating
            // the channel again.
            Log.d(TAG, "Could not create a chat:" + throwable.getMessage());
            activity.stopRefreshing();
            activity.setNoLabelTextVisibility(true);

        }
    }


}
