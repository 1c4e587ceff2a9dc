package com.twitter.sdk.android.core;

/** Stand-in for twitter-kit's TwitterSession: the auth token and (stand-in only) the account email. */
public final class TwitterSession {
    private final TwitterAuthToken authToken;
    private final String email;

    public TwitterSession(TwitterAuthToken authToken, String email) {
        this.authToken = authToken;
        this.email = email;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    /** Stand-in only: the email the sign-in result carried (see TwitterAuthClient). */
    public String getEmail() {
        return email;
    }
}
