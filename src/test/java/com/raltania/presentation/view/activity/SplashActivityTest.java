/*
 * Checks where the launcher activity sends the user: to onboarding on a first start, and home when
 * an access token is stored and the tutorial flag is set. launch builds SplashActivity from the
 * package's launch intent, advances the main looper two seconds, and returns the class name of the
 * activity it started.
 */
package com.raltania.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.model.local.TokenServer;
import com.raltania.presentation.RaltaniaApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartOpensOnboarding() {
        assertEquals(OnBoardActivity.class.getName(), launch());
    }

    @Test
    public void signedInUserGoesHome() {
        SharedPreferencesStorage storage = new SharedPreferencesStorage(
                RaltaniaApplication.getApplicationComponent().sharedPreferences(), new Gson());
        // Setting both a stored token and the tutorial-shown flag takes the splash screen straight
        // home.
        storage.storeAccessToken(new TokenServer("token-1"));
        Prefs.putBoolean(SharedPreferencesStorage.BOARD_TUTORIAL_SHOWN_KEY, true);
        assertEquals(ActivityHome.class.getName(), launch());
    }

    /** Starts the launcher activity, lets its fade-in end, returns the activity it opened. */
    private String launch() {
        // The package manager's launch intent, the same one a launcher would send.
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Two seconds cover the fade-in, after which the splash screen starts its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
