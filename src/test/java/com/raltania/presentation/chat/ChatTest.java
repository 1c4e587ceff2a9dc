/*
 * Robolectric tests drive the chat screens against the store of the server that TestServer starts.
 * They act as two users on one device and switch between them by saving that user's server token
 * in shared preferences and fetching the profile. Each test gets fresh state from setUp:
 * TestState.reset, a device id, Firebase, two users and one estate owned by the owner. Screens are
 * opened the way Navigator opens them: a bare Activity records the started intent, and the target
 * activity is built from that intent. Because the app loads and sends asynchronously, each check
 * waits on a condition through TestState.waitFor.
 */
package com.raltania.presentation.chat;

import com.raltania.TestState;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.nex3z.notificationbadge.NotificationBadge;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.model.local.TokenServer;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.components.ApplicationComponent;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.service.notification.FCMInstanceIDService;
import com.raltania.presentation.service.notification.FCMListenerService;
import com.raltania.presentation.view.activity.ActivityChannels;
import com.raltania.presentation.view.activity.ActivityMessages;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewMessages;
import com.raltania.presentation.view.activity.SplashActivity;
import com.raltania.stubserver.Store;
import com.raltania.stubserver.TestServer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Chat between two users of the stand-in server, one after the other on this device. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application's dependency graph, used directly to sign in and out, read the profile and
     * query chat state without going through the UI.
     */
    private final ApplicationComponent component = RaltaniaApplication.getApplicationComponent();
    /**
     * Set in setUp for every test: the server's store, the two users and the id of one proposal
     * that belongs to owner.
     */
    private Store store;
    private Store.User owner;
    private Store.User visitor;
    private String estateId;

    @Before
    public void setUp() {
        // Reset comes before anything else so the rest of setup starts from the reset state.
        TestState.reset();
        // A device id (Robolectric has none) and Firebase, as FirebaseInitProvider starts it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-h9");
        FirebaseApp.initializeApp(app);
        // Users get a random UUID in their email (see user), so accounts made in one test never
        // clash with those of another.
        store = TestServer.ensureStarted().store();
        owner = user("Olga");
        visitor = user("Victor");
        estateId = estate();
    }

    @Test
    public void ownerSeesTheMessageUnreadUntilReadingIt() {
        // The visitor writes first, which creates the channel between visitor and owner.
        signIn(visitor);
        ActivityMessages chat = openChat(estateId);
        send(chat, "Is it still free?");
        waitFor(() -> count(chat) == 1);

        // Signing out and in again switches the active account on the same device, so the owner
        // then sees the visitor's chat.
        signOut();
        signIn(owner);
        // A new FCM token: FCMInstanceIDService sets up the chat and registers the token.
        Robolectric.buildService(FCMListenerService.class).create().get().onNewToken("fcm-olga");
        Robolectric.buildService(FCMInstanceIDService.class, startedService(FCMInstanceIDService.class))
                .create().startCommand(0, 1);
        // Waits until the owner's profile reports a Twilio user, so the chat is set up before the
        // channel list opens.
        waitFor(() -> component.userRepository().retrieveUserProfile().blockingFirst().getIsTwilioUser());

        ActivityController<ActivityChannels> channels = openChannels();
        RecyclerView list = channels.get().findViewById(R.id.chat_recycler_view);
        // One channel, because only one chat was started.
        waitFor(() -> list.getChildCount() == 1);
        // The badge on the only row shows the one unread message.
        assertEquals(View.VISIBLE, badgeOf(list).getVisibility());
        assertEquals("1", badgeOf(list).getTextView().getText().toString());

        // The click starts ActivityMessages for a result; the list is paused and stopped as a
        // covered activity would be, so the later restart, start and resume replay a return to the
        // list.
        list.getChildAt(0).performClick();
        channels.pause().stop();
        ActivityMessages read = Robolectric.buildActivity(ActivityMessages.class,
                shadowOf(channels.get()).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> count(read) == 1);
        assertEquals("Is it still free?", text(read, 0));
        read.findViewById(R.id.image_back_arrow).performClick();
        channels.restart().start().resume();
        // Once the message has been read, the badge becomes INVISIBLE, which is different from
        // GONE.
        waitFor(() -> badgeOf(list).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void pullingLoadsEarlierMessages() {
        signIn(visitor);
        ActivityMessages chat = openChat(estateId);
        // Each wait holds until the previous message is listed, so the seven messages are sent in
        // order m1 to m7.
        for (int i = 1; i <= 7; i++) {
            send(chat, "m" + i);
            final int sent = i;
            waitFor(() -> count(chat) == sent);
        }
        // Messages after the first tell the server, which flags the owner's new messages.
        waitFor(() -> owner.profile.get("new_messages").getAsString().equals("true"));
        // A fresh screen on the same proposal first lists only five messages, so the two oldest
        // are missing until the pull.
        ActivityMessages again = openChat(estateId);
        waitFor(() -> count(again) == 5);
        pull(again);
        waitFor(() -> count(again) == 7);
        // After the pull the earliest message is at position 0, so the list runs from oldest to
        // newest.
        assertEquals("m1", text(again, 0));
    }

    @Test
    public void pullingTheChannelListLoadsItsNextPage() {
        signIn(visitor);
        for (int i = 0; i < 11; i++) { // a page holds ten channels
            // Every call to estate() makes a new proposal, so each message opens a separate
            // channel: eleven in all.
            ActivityMessages chat = openChat(estate());
            send(chat, "Hello");
            waitFor(() -> count(chat) == 1);
        }
        ActivityChannels channels = openChannels().get();
        RecyclerView list = channels.findViewById(R.id.chat_recycler_view);
        // The adapter may still be unset while the list loads, hence the null check before
        // counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        pull(channels);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        pull(channels); // past the last page: the refresh stops and nothing is added again
        // A disabled swipe_refresh layout is the sign that there are no more pages.
        waitFor(() -> !channels.findViewById(R.id.swipe_refresh).isEnabled());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyMessageIsNotSent() {
        signIn(visitor);
        ActivityMessages chat = openChat(estateId);
        // Both conditions mean the chat has loaded: the empty-chat screen is shown and its label
        // has been filled in.
        waitFor(() -> chat.findViewById(R.id.no_messages_container).getVisibility() == View.VISIBLE
                && ((TextView) chat.findViewById(R.id.start_conversation_label_with_name)).length() > 0);
        EditText field = chat.findViewById(R.id.message_edit_text);
        // Text made only of spaces leaves the send button disabled.
        field.setText("   ");
        assertFalse(chat.findViewById(R.id.message_send).isEnabled());
        field.setText("");
        // After a click with an empty field, the asserts below check that no send began: no
        // refresh spinner, no chat client initialized and no message listed.
        chat.findViewById(R.id.message_send).performClick();
        idle();
        assertFalse(((SwipeRefreshLayout) chat.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertFalse(component.chatOperations().isChatClientInitialized().blockingFirst());
        assertEquals(0, count(chat));
    }

    @Test
    public void pushedMessagePostsNotificationOpeningTheChannel() {
        // The app's last screen stopped: the app counts as closed.
        Robolectric.buildActivity(ActivityChannels.class).setup().pause().stop();
        // The data keys follow the shape of a chat push payload: message type, channel sid and
        // body.
        RemoteMessage push = new RemoteMessage.Builder("chat@fcm.googleapis.com")
                .addData("twi_message_type", "twilio.channel.new_message")
                .addData("channel_sid", "CH42").addData("twi_body", "Is it still free?").build();
        Robolectric.buildService(FCMListenerService.class).create().get().onMessageReceived(push);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification carries the pushed body as its text.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Is it still free?", shadowOf(notification).getContentText().toString());
        // Tapping the notification opens SplashActivity with the channel sid as an extra, so the
        // app can go on to that channel.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("CH42", opens.getStringExtra("channelSidNotificationKey"));
    }

    private Store.User user(String name) {
        // The random UUID makes the email unique each run, while the name stays readable in the
        // UI.
        Store.User user = store.createUser(name + "-" + UUID.randomUUID() + "@example.com", "secret1", name, "Test");
        user.profile.addProperty("avatar", "");
        return user;
    }

    /** A new rental proposal of the owner; returns its id. */
    private String estate() {
        Map<String, String> fields = new HashMap<>();
        fields.put("caption", "Flat by the park");
        fields.put("address", "park lane 1");
        fields.put("city_name", "london");
        fields.put("proposal_type", "rent");
        // The id comes from the JSON object the store returns for the new estate.
        return store.addEstate(owner, fields, null).get("id").getAsString();
    }

    /** Signed in as a login leaves it: the server token stored, the profile fetched. */
    private void signIn(Store.User user) {
        // The token is stored first so that requests made later carry it; blockingFirst makes the
        // profile fetch finish before signIn returns.
        String token = store.tokenFor(user);
        new SharedPreferencesStorage(component.sharedPreferences(), new Gson()).storeAccessToken(new TokenServer(token));
        component.userRepository().getUserProfile(new AccessTokenServer(token)).blockingFirst();
    }

    /** What LogOutUseCase does once the FCM token is unregistered. */
    private void signOut() {
        // The chat client logs out before the user repository clears the account.
        component.chatOperations().logout();
        component.userRepository().logOut();
    }

    /** The proposal's "contact" opens the chat so. */
    private ActivityMessages openChat(String proposalId) {
        // A bare started Activity acts as the caller: Navigator's startActivity is recorded by its
        // shadow, and setup() takes the built screen through create, start and resume.
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.navigateToActivityMessages(details, proposalId);
        return Robolectric.buildActivity(ActivityMessages.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    private ActivityController<ActivityChannels> openChannels() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.navigateToActivityChats(home);
        // Returns the controller rather than the activity, so a test can drive the list's
        // lifecycle later.
        return Robolectric.buildActivity(ActivityChannels.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** What a pull on the screen's swipe_refresh layout does (Robolectric does not drag). */
    private static void pull(Activity screen) {
        // Reads SwipeRefreshLayout's private mListener field by reflection and calls onRefresh
        // directly; the layout's own refreshing state is never set.
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** Types and sends once the chat has loaded: its messages, or a new chat's start screen. */
    private void send(ActivityMessages chat, String text) {
        // Typing before the chat loads could send before there is a recipient, so this waits for
        // the interlocutor and for either the messages or the empty-chat screen.
        waitFor(() -> hasInterlocutor(chat) && (count(chat) > 0
                || chat.findViewById(R.id.no_messages_container).getVisibility() == View.VISIBLE));
        ((EditText) chat.findViewById(R.id.message_edit_text)).setText(text);
        chat.findViewById(R.id.message_send).performClick();
    }

    /** A message goes to the interlocutor that the adapter picks from the messages or the proposal's owner. */
    private static boolean hasInterlocutor(Activity chat) {
        // Before the adapter is set, getAdapter returns null and the cast call throws; that
        // NullPointerException is read as not ready yet.
        try {
            return ((AdapterRecyclerViewMessages) ((RecyclerView) chat.findViewById(R.id.messages_recycler_view))
                    .getAdapter()).getInterlocutorId() != null;
        } catch (NullPointerException notYet) {
            return false;
        }
    }

    private static int count(Activity chat) {
        // Counts the adapter's items rather than the laid-out rows, so messages off screen count
        // as well.
        return ((RecyclerView) chat.findViewById(R.id.messages_recycler_view)).getAdapter().getItemCount();
    }

    private static String text(Activity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.messages_recycler_view);
        // The scroll plus a looper idle binds the row at that position; unbound positions have no
        // view holder.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.message)).getText().toString();
    }

    private Intent startedService(Class<?> service) {
        Intent intent;
        do {
            // Each getNextStartedService call takes the intent off the shadow's queue, so services
            // started earlier for other classes are dropped along the way.
            intent = shadowOf(app).getNextStartedService();
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(service.getName()));
        return intent;
    }

    private static NotificationBadge badgeOf(RecyclerView list) {
        // Reads the badge of the first row only; the tests that use it have exactly one channel.
        return list.getChildAt(0).findViewById(R.id.text_notification_count);
    }

    private static void idle() {
        // Runs only the main-looper tasks that are due now and leaves the clock where it is,
        // unlike settle in the wizard tests.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
