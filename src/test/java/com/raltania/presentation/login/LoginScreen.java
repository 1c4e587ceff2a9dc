/*
 * Base class for the login tests. Before each test it resets the shared test state, takes the
 * running test server's Store, and builds ActivityLogin from the exact intent Navigator sends.
 * Tests then drive views with click and type, read the saved token with storedToken, and wait for
 * asynchronous results with waitFor or waitForStartedActivity. After each click, settle runs the
 * main looper so any posted work has finished before a test asserts.
 */
package com.raltania.presentation.login;

import com.raltania.TestState;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.TokenServer;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.stubserver.Store;
import com.raltania.stubserver.TestServer;

import java.util.UUID;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens ActivityLogin as Navigator does, against the server stand-in, and drives its views. */
abstract class LoginScreen {

    final Application app = RuntimeEnvironment.getApplication();
    Store store;
    ActivityLogin activity;

    @Before
    public void openLogin() {
        TestState.reset();
        store = TestServer.ensureStarted().store();
        // A plain host activity, because navigateToActivityLogin needs an activity to start the
        // login screen for a result.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.navigateToActivityLogin(host, null);
        // The intent Navigator passed to startActivityForResult, so the screen receives
        // Navigator's extras.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // Drains the same start from the application's queue, so waitForStartedActivity later sees
        // only what the login screen itself starts.
        shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
        settle();
    }

    static String newEmail() {
        return UUID.randomUUID() + "@example.com";
    }

    void click(int id) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // the test here.
        assertTrue(activity.findViewById(id).performClick());
        settle();
    }

    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The server token the data layer keeps for the signed-in user (null when signed out). */
    String storedToken() {
        Optional<TokenServer> token = new SharedPreferencesStorage(
                RaltaniaApplication.getApplicationComponent().sharedPreferences(), new Gson())
                .retrieveAccessToken().blockingFirst();
        // An empty stored value counts as signed out.
        return token.get().getValue().isEmpty() ? null : token.get().getValue();
    }

    Intent waitForStartedActivity() throws Exception {
        final Intent[] started = new Intent[1];
        // The lambda stores each polled intent in a one-element array, since it cannot assign a
        // local variable; the first non-null intent ends the wait.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    static EditText findEditText(View view) {
        // Depth-first search that returns the first EditText in the tree, or null if there is
        // none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void settle() {
        // Runs everything already posted to the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
