package com.twitter.sdk.android.core;

/** Stand-in for twitter-kit's TwitterSession: the auth token, user name and (stand-in only) the account email. */
public final class TwitterSession {
    private final TwitterAuthToken authToken;
    private final String userName;
    private final String email;

    public TwitterSession(TwitterAuthToken authToken, String userName, String email) {
        this.authToken = authToken;
        this.userName = userName;
        this.email = email;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public String getUserName() {
        return userName;
    }

    /** Stand-in only: the email the sign-in result carried (see TwitterAuthClient). */
    public String getEmail() {
        return email;
    }
}
