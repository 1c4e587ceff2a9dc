// Stands in for the Twilio Chat SDK (com.twilio.chat): result callback, always run on the main looper.
package com.twilio.chat;

import android.util.Log;

public abstract class CallbackListener<T> {

    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
        Log.e("CallbackListener", errorInfo.getMessage());
    }
}
