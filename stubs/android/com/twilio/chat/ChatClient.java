// Stands in for the Twilio Chat SDK's ChatClient (com.twilio.chat), a client of the in-memory ChatService.
// Access token: JWT-shaped "header.payload.signature", payload = base64url JSON
// {"grants":{"identity":"<the user's email>"},"exp":<epoch seconds, optional>}; the signature is not checked.
package com.twilio.chat;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

public class ChatClient {
    final String identity;
    volatile ChatClientListener listener;
    volatile boolean alive = true;
    private final Channels channels = new Channels(this);

    private ChatClient(String identity) {
        this.identity = identity;
    }

    /**
     * Unlike the SDK, which connects to Twilio, this resolves entirely in memory from the token's
     * own claims.
     */
    public static void create(Context context, String accessToken, Properties properties, CallbackListener<ChatClient> listener) {
        String identity = identityOf(accessToken);
        if (identity == null) {
            ChatService.fail(listener, "Invalid or expired access token");
            return;
        }
        final ChatClient client = new ChatClient(identity);
        synchronized (ChatService.INSTANCE) {
            ChatService.INSTANCE.clients.add(client);
        }
        ChatService.ok(listener, client);
        client.tell(l -> {
            l.onConnectionStateChange(ConnectionState.CONNECTED);
            l.onClientSynchronization(SynchronizationStatus.COMPLETED);
        });
    }

    static String identityOf(String token) {
        try {
            byte[] payload = Base64.decode(token.split("\\.")[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject claims = new JSONObject(new String(payload, "UTF-8"));
            if (claims.has("exp") && claims.getLong("exp") * 1000 < System.currentTimeMillis()) return null;
            String identity = claims.getJSONObject("grants").getString("identity");
            return identity.isEmpty() ? null : identity;
        } catch (Exception e) {
            return null;
        }
    }

    interface Event { void on(ChatClientListener listener); }

    void tell(final Event event) {
        ChatService.post(() -> {
            if (alive && listener != null) event.on(listener);
        });
    }

    public void setListener(ChatClientListener listener) {
        this.listener = listener;
    }

    public Channels getChannels() {
        return channels;
    }

    public void registerFCMToken(String token, StatusListener listener) {
        synchronized (ChatService.INSTANCE) {
            ChatService.INSTANCE.fcmTokens.put(token, identity);
        }
        ChatService.ok(listener);
        tell(ChatClientListener::onNotificationSubscribed);
    }

    public void unregisterFCMToken(String token, StatusListener listener) {
        synchronized (ChatService.INSTANCE) {
            if (!identity.equals(ChatService.INSTANCE.fcmTokens.get(token))) {
                ChatService.fail(listener, "Token is not registered");
                return;
            }
            ChatService.INSTANCE.fcmTokens.remove(token);
        }
        ChatService.ok(listener);
    }

    /** The service is in memory and already current, so a push only reaches the listener. */
    public void handleNotification(final NotificationPayload payload) {
        tell(l -> l.onNotification(payload.getChannelSid(), payload.getMessageSid()));
    }

    public void shutdown() {
        alive = false;
        synchronized (ChatService.INSTANCE) {
            ChatService.INSTANCE.clients.remove(this);
        }
    }

    /**
     * The SDK's Properties.Builder takes settings such as the region; this one takes none.
     */
    public static class Properties {
        private Properties() {
        }

        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    /**
     * The SDK's SynchronizationStatus and ConnectionState have more values; only those this stub
     * reaches are declared.
     */
    public enum SynchronizationStatus { COMPLETED }

    public enum ConnectionState { CONNECTED }
}
