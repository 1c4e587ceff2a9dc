package com.twitter.sdk.android.core;

/** Stand-in for twitter-kit's TwitterAuthToken: the OAuth token and secret. */
public final class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
