// Stands in for com.google.firebase.iid.FirebaseInstanceIdService, gone from the served firebase-iid.
// A Service whose onTokenRefresh runs when it is started with action com.google.firebase.INSTANCE_ID_EVENT;
// the app starts it so when the real FirebaseInstanceId issues a new token (FirebaseMessagingService.onNewToken).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.INSTANCE_ID_EVENT".equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
