/*
 * Opens the language screen directly, picks Polish and confirms, then checks three effects: the
 * code saved in Prefs, SplashActivity started to restart the app, and a newly built screen whose
 * title is in Polish. The English title read first fixes the language the screen starts in.
 */
package com.raltania.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityAboutUs;
import com.raltania.presentation.view.activity.ActivityChangeLanguage;
import com.raltania.presentation.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The language screen as home's drawer opens it: the choice is stored, applied, and the app
 * restarts showing the new language.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void choosingPolishStoresItAndSwitchesTheScreensText() throws Exception {
        com.raltania.TestState.reset();
        ActivityChangeLanguage screen = Robolectric.buildActivity(ActivityChangeLanguage.class,
                new Intent(app, ActivityChangeLanguage.class)).setup().get();
        assertEquals("Change language", title(screen));

        screen.findViewById(R.id.poland_language_check).performClick();
        // The existing comment covers the debounce; without this idle, the confirm click would be
        // dropped.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's clicks are debounced until then
        screen.findViewById(R.id.change_language_confirm).performClick();

        // This is the key the screen writes; if it were unset, the empty default would be returned
        // and the check would fail.
        assertEquals("PL", Prefs.getString("LANGUAGE_CODE_KEY", ""));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A fresh activity is built because only screens created after the change show the new
        // language.
        ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class,
                new Intent(app, ActivityAboutUs.class)).setup().get();
        assertEquals("O nas", title(about));
    }

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_toolbar_title)).getText().toString();
    }
}
