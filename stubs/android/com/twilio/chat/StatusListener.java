// Stands in for the Twilio Chat SDK (com.twilio.chat): status callback, always run on the main looper.
package com.twilio.chat;

import android.util.Log;

public abstract class StatusListener {

    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
        Log.e("StatusListener", errorInfo.getMessage());
    }
}
