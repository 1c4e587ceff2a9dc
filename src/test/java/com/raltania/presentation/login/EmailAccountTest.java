/*
 * Drives ActivityLogin's email flows through LoginScreen's helpers and checks each result on
 * screen and in the test server's Store. Registration walks the three join steps, opens and closes
 * the terms, and ends on ActivityAuthenticationStatus, whose two buttons are then exercised.
 * Sign-in tries a wrong password and then the right one. The field checks read the toast raised by
 * each bad input, and the forgot-password test reads the toast shown as the screen closes. Each
 * test takes a fresh random email, so users created by one test never collide with another's.
 */
package com.raltania.presentation.login;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityAuthenticationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3-6: register, log in and reset the password with email; the authentication status screen. */
@RunWith(RobolectricTestRunner.class)
public class EmailAccountTest extends LoginScreen {

    @Test
    public void registerLeadsToTheStatusScreenWhoseButtonsWork() throws Exception {
        // A new address, so the registration below creates its own user in the Store.
        String email = newEmail();
        click(R.id.text_join_raltania);
        type(R.id.edit_first_name, "Ann");
        type(R.id.edit_last_name, "Lee");
        click(R.id.image_arrow_next);
        type(R.id.edit_email, email + " "); // a keyboard's suggestion ends with a space
        click(R.id.image_arrow_next);
        type(R.id.edit_password, "secret12");
        // The terms open over the form; back closes them and stays on the screen.
        click(R.id.text_application_terms);
        // The terms link shows a web view inside the same activity rather than starting another
        // one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_view).getVisibility());
        activity.onBackPressed();
        // Runs the work the back press posted to the main looper, so the visibility read below is
        // current.
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.web_view).getVisibility());
        ((Switch) activity.findViewById(R.id.switch_terms_and_conditions)).setChecked(true);
        click(R.id.image_arrow_next);

        // The account call answers asynchronously, so the started intent is polled for rather than
        // read at once.
        Intent status = waitForStartedActivity();
        assertEquals(ActivityAuthenticationStatus.class.getName(), status.getComponent().getClassName());
        // The login screen finishes itself once it has started the status screen.
        assertTrue(activity.isFinishing());
        // The first name typed on the first step reached the stored profile.
        assertEquals("Ann", store.userByEmail(email).profile.get("first_name").getAsString());

        // Built from the very intent the login screen sent, so its extras reach the status screen
        // unchanged.
        ActivityAuthenticationStatus screen =
                Robolectric.buildActivity(ActivityAuthenticationStatus.class, status).setup().get();
        screen.findViewById(R.id.text_check_email_button).performClick();
        // The check-email button starts a chooser, and the intent it wraps under EXTRA_INTENT asks
        // for an email app.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent emailApp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(emailApp.hasCategory(Intent.CATEGORY_APP_EMAIL));
        settle();
        screen.findViewById(R.id.text_go_back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rightPasswordSignsInAndWrongOneIsRefused() throws Exception {
        String email = newEmail();
        store.createUser(email, "secret12", "Ann", "Lee");
        click(R.id.text_login);
        type(R.id.edit_email_login, email + " ");
        type(R.id.edit_password_login, "wrong-one");
        click(R.id.image_arrow_next);
        // The refusal arrives later as a toast, so the test waits until one exists before reading
        // its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.message_email_or_password_not_correct), ShadowToast.getTextOfLatestToast());
        // A refused login stores nothing; storedToken turns an empty stored value into null.
        assertNull(storedToken());

        // The form is still open after the refusal, so only the password changes before retrying.
        type(R.id.edit_password_login, "secret12");
        click(R.id.image_arrow_next);
        waitFor(activity::isFinishing);
        assertNotNull(storedToken());
    }

    @Test
    public void fieldChecksShowTheirErrors() {
        click(R.id.text_login);
        click(R.id.image_arrow_next);
        // With nothing typed, the email check fails first and its toast is the one shown.
        assertEquals(app.getString(R.string.incorrect_email_address), ShadowToast.getTextOfLatestToast());
        type(R.id.edit_email_login, "ann@example.com");
        click(R.id.image_arrow_next);
        // A valid email with an empty password gives the generic field error instead.
        assertEquals(app.getString(R.string.incorrect_field_input), ShadowToast.getTextOfLatestToast());

        // Back leaves the login form for the screen that holds the join link.
        activity.onBackPressed();
        settle();
        click(R.id.text_join_raltania);
        type(R.id.edit_first_name, "Ann");
        type(R.id.edit_last_name, "Lee");
        click(R.id.image_arrow_next);
        type(R.id.edit_email, "ann@example.com");
        click(R.id.image_arrow_next);
        type(R.id.edit_password, "short");
        ((Switch) activity.findViewById(R.id.switch_terms_and_conditions)).setChecked(true);
        click(R.id.image_arrow_next);
        // Five characters are rejected with the character-count error, while the eight of secret12
        // pass in the first test.
        assertEquals(app.getString(R.string.invalid_number_of_characters), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordAnswersAndCloses() throws Exception {
        String email = newEmail();
        store.createUser(email, "secret12", "Ann", "Lee");
        click(R.id.text_login);
        click(R.id.text_forgot_password);
        // The forgot-password form reuses the login email field.
        type(R.id.edit_email_login, email);
        click(R.id.image_arrow_next);
        waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.password_reset_text), ShadowToast.getTextOfLatestToast());
    }
}
