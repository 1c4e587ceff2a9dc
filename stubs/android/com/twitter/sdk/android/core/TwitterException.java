/*
 * Lacks twitter-kit's constructor that also takes a cause.
 */
package com.twitter.sdk.android.core;

/** Stand-in for twitter-kit's TwitterException. */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
