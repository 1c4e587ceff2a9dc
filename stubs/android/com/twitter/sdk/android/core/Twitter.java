package com.twitter.sdk.android.core;

import android.content.Context;

/** Stand-in for twitter-kit's Twitter: initialize must run (Application.onCreate) before TwitterCore is used. */
public final class Twitter {
    static volatile boolean initialized;

    private Twitter() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
