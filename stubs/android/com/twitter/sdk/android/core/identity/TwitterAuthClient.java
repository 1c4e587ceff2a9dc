package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Stand-in for twitter-kit's TwitterAuthClient. authorize opens nothing; it waits for the sign-in
 * result that the host activity forwards to onActivityResult: request code REQUEST_CODE, RESULT_OK
 * and the extras EXTRA_TOKEN, EXTRA_SECRET (both needed) and EXTRA_EMAIL. Any other
 * result calls failure. A success becomes TwitterCore's active session; requestEmail answers with
 * that session's email, or failure when it has none.
 */
public class TwitterAuthClient {
    public static final int REQUEST_CODE = 140;
    public static final String EXTRA_TOKEN = "twitter.stub.token";
    public static final String EXTRA_SECRET = "twitter.stub.secret";
    public static final String EXTRA_EMAIL = "twitter.stub.email";

    private Callback<TwitterSession> pending;

    public TwitterAuthClient() {
        TwitterCore.getInstance();
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (activity == null || callback == null) throw new IllegalArgumentException("activity and callback are required");
        if (pending != null) {
            callback.failure(new TwitterException("Authorize already in progress"));
            return;
        }
        pending = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) return;
        Callback<TwitterSession> callback = pending;
        pending = null;
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        String secret = data == null ? null : data.getStringExtra(EXTRA_SECRET);
        if (resultCode != Activity.RESULT_OK || token == null || secret == null) {
            callback.failure(new TwitterException("Authorize failed."));
            return;
        }
        TwitterSession session = new TwitterSession(new TwitterAuthToken(token, secret), data.getStringExtra(EXTRA_EMAIL));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        String email = session == null ? null : session.getEmail();
        if (email == null) callback.failure(new TwitterException("No email address for this session"));
        else callback.success(new Result<>(email));
    }
}
