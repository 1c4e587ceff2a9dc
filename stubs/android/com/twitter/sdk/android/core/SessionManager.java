package com.twitter.sdk.android.core;

/** Stand-in for twitter-kit's SessionManager: the signed-in session, in memory. */
public final class SessionManager<T> {
    private volatile T activeSession;

    SessionManager() {
    }

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }
}
