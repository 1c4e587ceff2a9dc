package com.raltania.stub.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for a LinkedIn sign-in SDK (none is served); it answers through an activity result. Usage:
 *   linkedIn.signIn(activity, callback);   then, from the host's onActivityResult:
 *   linkedIn.onActivityResult(requestCode, resultCode, data);  // REQUEST_CODE, RESULT_OK + EXTRA_* -> onSuccess, else onError
 * signIn opens nothing; whoever completes the sign-in delivers the result (tests: with the EXTRA_* names).
 */
public class LinkedInSignIn {
    public static final int REQUEST_CODE = 3672;
    public static final String EXTRA_ACCESS_TOKEN = "linkedin.stub.access_token";
    public static final String EXTRA_ID = "linkedin.stub.id";
    public static final String EXTRA_FIRST_NAME = "linkedin.stub.first_name";
    public static final String EXTRA_LAST_NAME = "linkedin.stub.last_name";
    public static final String EXTRA_EMAIL = "linkedin.stub.email";
    public static final String EXTRA_PICTURE_URL = "linkedin.stub.picture_url";

    public interface Callback {
        void onSuccess(Profile profile);

        void onError(String message);
    }

    /** The signed-in member; id is always set. */
    public static final class Profile {
        public final String id;
        public final String firstName;
        public final String lastName;
        public final String email;
        public final String pictureUrl;

        Profile(Intent data) {
            id = data.getStringExtra(EXTRA_ID);
            firstName = data.getStringExtra(EXTRA_FIRST_NAME);
            lastName = data.getStringExtra(EXTRA_LAST_NAME);
            email = data.getStringExtra(EXTRA_EMAIL);
            pictureUrl = data.getStringExtra(EXTRA_PICTURE_URL);
        }
    }

    private Callback pending;

    /** Starts a sign-in request; a second one while the first is open fails at once. */
    public void signIn(Activity activity, Callback callback) {
        if (pending != null) {
            callback.onError("sign-in already in progress");
            return;
        }
        pending = callback;
    }

    /** True when the result belonged to an open sign-in request (and was answered). */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) return false;
        Callback callback = pending;
        pending = null;
        if (resultCode != Activity.RESULT_OK || data == null
                || data.getStringExtra(EXTRA_ACCESS_TOKEN) == null || data.getStringExtra(EXTRA_ID) == null) {
            callback.onError(resultCode == Activity.RESULT_CANCELED ? "cancelled" : "sign-in failed");
        } else {
            callback.onSuccess(new Profile(data));
        }
        return true;
    }
}
