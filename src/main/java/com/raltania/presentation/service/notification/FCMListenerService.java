/*
 * Receives Firebase data messages for the chat and reacts according to app state. In the
 * foreground it runs NewMessageReceivedUseCase and broadcasts a "notification" intent when that
 * reports true. In the background or when closed it turns the Twilio payload into a local
 * notification. Both notification paths copy the data map into a Bundle with crateBundle, build a
 * NotificationPayload, take a title from its type, resolve a sound and post on one channel with
 * notification id 0. Dependencies are injected in the constructor, and onDestroy disposes the use
 * case.
 */
package com.raltania.presentation.service.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.NewMessageReceivedUseCase;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.DaggerFCMListenerServiceComponent;
import com.raltania.presentation.di.modules.FCMListenerServiceModule;
import com.raltania.presentation.view.activity.ActivityChannels;
import com.raltania.presentation.view.activity.ActivityMessages;
import com.raltania.presentation.view.activity.SplashActivity;
import com.twilio.chat.NotificationPayload;

import javax.inject.Inject;

import org.json.JSONObject;

public class FCMListenerService extends FirebaseMessagingService {

    /**
     * Set by injectDependencies, used only by the foreground branch, and disposed in onDestroy.
     */
    @Inject
    NewMessageReceivedUseCase newMessageReceivedUseCase;

    private static final String TAG = "FCMListener";


    public FCMListenerService() {
        // Injecting in the constructor sets newMessageReceivedUseCase before any Firebase callback
        // on this instance can read it.
        injectDependencies();
    }

    private void injectDependencies() {
        DaggerFCMListenerServiceComponent.builder()
                .fCMListenerServiceModule(new FCMListenerServiceModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message whose data map is empty is ignored entirely: no state branch runs and nothing
        // is shown.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Received Message!");
            // Any state outside the three listed falls to default and does nothing.
            switch (RaltaniaApplication.getAppState()) {
                case FOREGROUND: // refresh via the use case, which broadcasts the new message
                    newMessageReceivedUseCase.clear();
                    // Passes null as params. The Boolean result reaches UserUpdatedObserver, which
                    // broadcasts only when it is true.
                    newMessageReceivedUseCase.execute(new UserUpdatedObserver(),null);
                    break;
                case BACKGROUND: // send local notification opening the messages screen
                    backgroundApp(remoteMessage);
                    break;
                case CLOSED: // send local notification opening the splash screen
                    closedApp(remoteMessage);
                    break;
                default:
                    break;
            }

            remoteMessage.getNotification();
        }
    }

    /**
     * Firebase hands a new token to the messaging service; FCMInstanceIDService uploads it.
     */
    @Override
    public void onNewToken(String token) {
        // The token argument is not forwarded; the started service reads the current token itself
        // from FirebaseInstanceId in onTokenRefresh. Setting the class makes the intent reach only
        // FCMInstanceIDService.
        startService(new Intent("com.google.firebase.INSTANCE_ID_EVENT").setClass(this, FCMInstanceIDService.class));
    }

    /**
     * Payloads of UNKNOWN type post nothing. Example: a NEW_MESSAGE payload with a channel SID
     * gets the title "Twilio: New Message", and the channel SID is put on the intent that opens
     * ActivityMessages.
     */
    private void backgroundApp(RemoteMessage remoteMessage) {
        JSONObject data = new JSONObject(remoteMessage.getData());
        NotificationPayload payload = new NotificationPayload(crateBundle(data));
        NotificationPayload.Type type = payload.getType();
        if (type == NotificationPayload.Type.UNKNOWN) return;
        String title = getMessageTitle(type);

        Intent intent = new Intent(this, ActivityMessages.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final String channelSid =  payload.getChannelSid();
        // An empty channel SID adds no extra, so the opened activity sees no
        // channelSidNotificationKey.
        if (!"".contentEquals(channelSid)) {
            intent.putExtra("channelSidNotificationKey",channelSid);
        }
        // channel_id is read straight from the raw data. org.json's optString returns "" for a
        // missing key, so a missing field skips the extra.
        if(!"".contentEquals(data.optString("channel_id"))) {
            intent.putExtra("channelIdNotification", data.optString("channel_id"));
        }


        // getActivities builds a back stack with ActivityChannels below ActivityMessages, so Back
        // from the opened messages screen returns to the channel list. FLAG_ONE_SHOT lets this
        // pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivities(this, 0, new Intent[]{ActivityChannels.getCallingIntent(this), intent},
                PendingIntent.FLAG_ONE_SHOT);

        // Set custom sound if provided in app . or use a default notification sound
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final String notificationSound = payload.getSound();
        final int soundResId = getResources().getIdentifier(notificationSound, "raw", getPackageName());
        Uri defaultUri = soundResId != 0 ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + notificationSound) : defaultSoundUri;


        // The builder and the channel below use the same id string, so on Android O and later the
        // notification is posted to the channel created just before notify.
        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(payload.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultUri)
                        .setColor(Color.rgb(214, 10, 37))
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    /*
     * Channel can be used by the app to group notifications together.
     * There can be multiple channels with different priority levels.
     * The user can disable a channel if the set of notifications are
     * not relevant.
     */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android Oreo notification channel
            NotificationChannel channelCallNotifications = new NotificationChannel(channelId,
                    getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT);

            // This runs before every notify. Creating a channel whose id already exists does not
            // add a second channel.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channelCallNotifications);
            }
        }

        // The fixed id 0 means each new notification replaces the one this service showed before,
        // rather than stacking.
        if (notificationManager != null) {
            // Show notification
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /**
     * Follows the same flow as backgroundApp, but a tap opens SplashActivity alone through
     * getActivity, with no back stack. It carries the channel SID and channel_id extras when they
     * are non-empty. The intent is built before parsing, but an UNKNOWN type still returns before
     * anything is posted.
     */
    private void closedApp(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        JSONObject data = new JSONObject(remoteMessage.getData());
        NotificationPayload payload = new NotificationPayload(crateBundle(data));
        NotificationPayload.Type type = payload.getType();
        if (type == NotificationPayload.Type.UNKNOWN) return;
        String title = getMessageTitle(type);

        //CHANNEL SID
        final String channelSid =  payload.getChannelSid();
        if (!"".contentEquals(channelSid)) {
            intent.putExtra("channelSidNotificationKey",channelSid);
        }

        //CHANNEL ID


        if(!"".contentEquals(data.optString("channel_id"))) {
            intent.putExtra("channelIdNotification",data.optString("channel_id"));
        }

        // Created after the extras so the pending intent carries them
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);


        // Set custom sound if provided in app . or use a default notification sound
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final String notificationSound = payload.getSound();
        // Resolves the sound the same way as backgroundApp: 0 from getIdentifier selects the
        // default notification sound.
        final int soundResId = getResources().getIdentifier(notificationSound, "raw", getPackageName());
        Uri defaultUri = soundResId != 0 ? Uri.parse("android.resource://" + getPackageName() + "/raw/" + notificationSound) : defaultSoundUri;


        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(payload.getBody())
                        .setAutoCancel(true)
                        .setColor(Color.rgb(214, 10, 37))
                        .setSound(defaultUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    /*
     * Channel can be used by the app to group notifications together.
     * There can be multiple channels with different priority levels.
     * The user can disable a channel if the set of notifications are
     * not relevant.
     */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android Oreo notification channel
            NotificationChannel channelCallNotifications = new NotificationChannel(channelId,
                    getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT);

            if (notificationManager != null) {

                notificationManager.createNotificationChannel(channelCallNotifications);
            }
        }

        if (notificationManager != null) {
            // Show notification
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /**
     * Maps the four named payload types to fixed titles; every other type falls back to "Twilio
     * Notification". Both callers return before reaching here on UNKNOWN.
     */
    private String getMessageTitle(NotificationPayload.Type type) {
        String title;
        switch (type) {
            case NEW_MESSAGE:
                title = "Twilio: New Message";
                break;
            case ADDED_TO_CHANNEL:
                title = "Twilio: Added to Channel";
                break;
            case INVITED_TO_CHANNEL:
                title = "Twilio: Invited to Channel";
                break;
            case REMOVED_FROM_CHANNEL:
                title = "Twilio: Removed from Channel";
                break;
            default:
                title = "Twilio Notification";
        }

        return title;
    }

    // Copies the Twilio payload fields from the FCM data into a Bundle for NotificationPayload
    private Bundle crateBundle (JSONObject data){
        // Every listed key is always put. A key missing from the FCM data is stored as the empty
        // string by optString, never as null.
        Bundle bundle = new Bundle();
        bundle.putString("channel_id",data.optString("channel_id"));
        bundle.putString("message_id",data.optString("message_id"));
        bundle.putString("author",data.optString("author"));
        bundle.putString("message_sid",data.optString("message_sid"));
        bundle.putString("twi_sound",data.optString("twi_sound"));
        bundle.putString("twi_message_type",data.optString("twi_message_type"));
        bundle.putString("channel_sid",data.optString("channel_sid"));
        bundle.putString("twi_message_id",data.optString("twi_message_id"));
        bundle.putString("twi_body",data.optString("twi_body"));
        bundle.putString("channel_title",data.optString("channel_title"));
        return bundle;
    }

    /**
     * Handles the Boolean from NewMessageReceivedUseCase. True sends a broadcast with action
     * "notification" and extra newMessageBroadcastKey set to 1; false sends nothing. Each callback
     * then defers to the domain DefaultObserver.
     */
    private class UserUpdatedObserver extends DefaultObserver<Boolean> {

        @Override
        public void onNext(Boolean value) {
            if (value) {

                Intent intent = new Intent();
                intent.setAction("notification");

                intent.setAction("notification");
                intent.putExtra("newMessageBroadcastKey", 1);
                sendBroadcast(intent);
            }
            super.onNext(value);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable exception) {
            super.onError(exception);
        }
    }

    @Override
    public void onDestroy() {
        // The use case is disposed before super.onDestroy, while the injected field is still set.
        newMessageReceivedUseCase.dispose();
        super.onDestroy();
    }
}
