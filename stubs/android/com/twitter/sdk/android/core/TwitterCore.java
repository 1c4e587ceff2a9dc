/*
 * Unlike twitter-kit's TwitterCore, this holds only a session manager and builds no API clients.
 */
package com.twitter.sdk.android.core;

/** Stand-in for twitter-kit's TwitterCore: holds the session manager. */
public final class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    private TwitterCore() {
    }

    public static TwitterCore getInstance() {
        if (!Twitter.initialized) throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
