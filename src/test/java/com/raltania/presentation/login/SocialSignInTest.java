/*
 * Checks each social sign-in icon on the login screen from start to finish. The click starts the
 * provider's flow. The test then hands back the provider's answer the way that flow would: as a
 * result to the started intent, by filling in a dialog, or by calling onActivityResult with the
 * provider's request code. assertSignedIn then waits for the screen to finish and checks for a
 * stored token and a server user with the email. Where the app asks for an email, its own dialog
 * is awaited and filled before sign-in completes. The cancelled case checks that nothing changes.
 */
package com.raltania.presentation.login;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.raltania.presentation.R;
import com.raltania.stub.signin.InstagramSignIn;
import com.raltania.stub.signin.LinkedInSignIn;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.lang.reflect.Method;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 8-12: FragmentLoginJoin's icons; each sign-in's answer comes back as its host delivers it,
 * and the server's token signs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest extends LoginScreen {

    /** A new Facebook account gives no email, so the app asks for one and retries with it. */
    @Test
    public void facebookAsksForTheMissingEmail() throws Exception {
        // The SDK's executor is a static of the JVM that earlier tests' SDK work may still hold;
        // its Graph "me" call goes to a domain that never resolves, so it fails without an email.
        FacebookSdk.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        FacebookSdk.setFacebookDomain("invalid");
        click(R.id.text_facebook_login);
        facebookAnswers(Activity.RESULT_OK, true);
        // The dialog appears only after the failed profile call returns, hence the wait rather
        // than a direct read.
        android.support.v7.app.AlertDialog dialog = waitForEmailDialog();
        EditText field = findEditText(dialog.getWindow().getDecorView());
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // OK stays disabled until the field holds a valid email; both empty and malformed text
        // keep it off.
        assertFalse(ok.isEnabled());
        field.setText("not an email");
        assertFalse(ok.isEnabled());
        String email = newEmail();
        field.setText(email);
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertSignedIn(email);
    }

    @Test
    public void cancelledFacebookSignInLeavesTheScreenAsItWas() throws Exception {
        click(R.id.text_facebook_login);
        // The click shows a progress dialog, which the cancel below must hide again.
        assertTrue(activity.progressDialog.isShowing());
        facebookAnswers(Activity.RESULT_CANCELED, false);
        waitFor(() -> !activity.progressDialog.isShowing());
        // A cancel raises no error toast.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(storedToken());
    }

    @Test
    public void googleSignsIn() throws Exception {
        click(R.id.text_google_login);
        String email = newEmail();
        // GoogleSignInAccount's own JSON reader (obfuscated name in play-services-auth 17).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g1\",\"tokenId\":\"google-id-token-"
                + email + "\",\"email\":\"" + email + "\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"o1\",\"grantedScopes\":[\"email\"]}");
        // The Google sign-in activity was started for a result; answering that same intent routes
        // the account back to the screen.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertSignedIn(email);
    }

    @Test
    public void twitterSignsIn() throws Exception {
        click(R.id.image_twitter);
        String email = newEmail();
        // The Twitter client answers through onActivityResult under its own request code, so the
        // result is passed in directly instead of being matched to a started intent.
        shadowOf(activity).callOnActivityResult(TwitterAuthClient.REQUEST_CODE, Activity.RESULT_OK, new Intent()
                .putExtra(TwitterAuthClient.EXTRA_TOKEN, "tw-" + email).putExtra(TwitterAuthClient.EXTRA_SECRET, "s")
                .putExtra(TwitterAuthClient.EXTRA_EMAIL, email));
        assertSignedIn(email);
    }

    @Test
    public void instagramSignsInWithTheEmailAsked() throws Exception {
        click(R.id.image_instagram_icon);
        // The Instagram sign-in is a framework AlertDialog rather than an activity; filling its
        // token field and pressing OK acts as the user.
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) signIn.findViewById(InstagramSignIn.TOKEN_FIELD_ID)).setText("ig-token-" + newEmail());
        signIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        android.support.v7.app.AlertDialog dialog = waitForEmailDialog();
        // The email entered here differs from the one inside the token text, so a passing check
        // shows the asked email is the one used.
        String email = newEmail();
        findEditText(dialog.getWindow().getDecorView()).setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertSignedIn(email);
    }

    @Test
    public void linkedInSignsIn() throws Exception {
        click(R.id.image_linkedin);
        String email = newEmail();
        // The LinkedIn answer carries the email and the first name itself, so no email dialog is
        // needed.
        shadowOf(activity).callOnActivityResult(LinkedInSignIn.REQUEST_CODE, Activity.RESULT_OK, new Intent()
                .putExtra(LinkedInSignIn.EXTRA_ACCESS_TOKEN, "li-token").putExtra(LinkedInSignIn.EXTRA_ID, "li-" + email)
                .putExtra(LinkedInSignIn.EXTRA_FIRST_NAME, "Ann").putExtra(LinkedInSignIn.EXTRA_EMAIL, email));
        assertSignedIn(email);
        // The first name from the LinkedIn answer reached the stored profile.
        assertEquals("Ann", store.userByEmail(email).profile.get("first_name").getAsString());
    }

    /** The app's own dialog asking for the email the server lacks. */
    private static android.support.v7.app.AlertDialog waitForEmailDialog() throws Exception {
        // Only a support-library AlertDialog matches, so Instagram's framework AlertDialog is
        // never mistaken for the email dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void assertSignedIn(String email) throws Exception {
        // Finishing marks the end of sign-in; only then are the token and the server user checked.
        waitFor(activity::isFinishing);
        assertNotNull(storedToken());
        assertNotNull(store.userByEmail(email));
    }

    /**
     * Answers the FacebookActivity that LoginManager started, as that activity would: a token
     * result for the SDK's own request (built through the SDK's package-private factory), or none.
     */
    private void facebookAnswers(int resultCode, boolean withToken) throws Exception {
        // The intent LoginManager started for its FacebookActivity, also used below to address the
        // result.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = null;
        if (withToken) {
            // The SDK's own request object, so the built result belongs to the request the SDK is
            // waiting on.
            Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
            AccessToken token = new AccessToken("fb-" + newEmail(), FacebookSdk.getApplicationId(), "fb-user",
                    Collections.singletonList("email"), null, null, null, null, null);
            // createTokenResult is not public, so it is looked up by reflection and made
            // accessible before the call.
            Method result = Class.forName("com.facebook.login.LoginClient$Result")
                    .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
            result.setAccessible(true);
            data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token));
        }
        // With no token, data stays null, as when the user backs out.
        shadowOf(activity).receiveResult(login, resultCode, data);
    }
}
