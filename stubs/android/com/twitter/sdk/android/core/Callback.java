/*
 * Unlike twitter-kit's Callback, this stub does not implement Retrofit's Callback.
 */
package com.twitter.sdk.android.core;

/** Stand-in for twitter-kit's Callback. */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
