// Stands in for the Twilio Chat service behind the SDK (com.twilio.chat): one in-memory service shared
// by every ChatClient in the process. Its state is guarded by this object's lock; every callback and
// event is posted to the main looper, as the SDK delivers them.
package com.twilio.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class ChatService {
    static final ChatService INSTANCE = new ChatService();
    static final int PAGE_SIZE = 10;

    final List<Record> channels = new ArrayList<>();
    final List<ChatClient> clients = new ArrayList<>();
    final Map<String, String> fcmTokens = new HashMap<>(); // token -> identity
    private int counter;

    /** One stored channel. members: identity -> last consumed message index (null: none yet). */
    static final class Record {
        final String sid, uniqueName, friendlyName, createdBy;
        final Channel.ChannelType type;
        String attributes;
        Date dateUpdated = new Date();
        final List<Message> messages = new ArrayList<>();
        final Map<String, Long> members = new LinkedHashMap<>();
        final Set<String> invited = new HashSet<>();
        final Set<Channel> views = Collections.newSetFromMap(new WeakHashMap<Channel, Boolean>());

        Record(String sid, String uniqueName, String friendlyName, String createdBy, Channel.ChannelType type, String attributes) {
            this.sid = sid;
            this.uniqueName = uniqueName;
            this.friendlyName = friendlyName;
            this.createdBy = createdBy;
            this.type = type;
            this.attributes = attributes;
        }

        boolean participant(String identity) {
            return members.containsKey(identity) || invited.contains(identity);
        }

        long unconsumed(String identity) {
            Long last = members.get(identity);
            return last == null ? messages.size() : messages.size() - 1 - last;
        }
    }

    interface ViewEvent { void on(ChannelListener listener, Channel channel); }

    interface ClientEvent { void on(ChatClientListener listener, Channel channel); }

    String newSid(String prefix) {
        return prefix + String.format("%032x", ++counter);
    }

    Record find(String sidOrUniqueName) {
        for (Record r : channels) {
            if (r.sid.equals(sidOrUniqueName) || sidOrUniqueName.equals(r.uniqueName)) return r;
        }
        return null;
    }

    /** A new Channel object of r for client c, kept (weakly) so that it hears the channel's events. */
    Channel view(ChatClient c, Record r, Channel.SynchronizationStatus status) {
        Channel channel = new Channel(c, r, status);
        r.views.add(channel);
        return channel;
    }

    /** The client's page of its channels (joined or invited), in creation order. */
    Paginator<ChannelDescriptor> page(ChatClient c, int offset) {
        ArrayList<ChannelDescriptor> mine = new ArrayList<>();
        for (Record r : channels) {
            if (r.participant(c.identity)) mine.add(new ChannelDescriptor(c, r));
        }
        int from = Math.min(offset, mine.size()), to = Math.min(offset + PAGE_SIZE, mine.size());
        return new Paginator<>(c, offset, new ArrayList<>(mine.subList(from, to)), to < mine.size());
    }

    /** Tells every live Channel object of r. */
    void toViews(Record r, final ViewEvent event) {
        for (final Channel v : new ArrayList<>(r.views)) {
            if (!v.client.alive) continue;
            post(() -> {
                for (ChannelListener l : v.listeners) event.on(l, v);
            });
        }
    }

    /** Tells every live client of identity, each with a Channel object of its own. */
    void toClients(String identity, Record r, final ClientEvent event) {
        for (final ChatClient c : clients) {
            if (!c.identity.equals(identity)) continue;
            final Channel v = view(c, r, Channel.SynchronizationStatus.ALL);
            post(() -> {
                if (c.alive && c.listener != null) event.on(c.listener, v);
            });
        }
    }

    static JSONObject json(String s) {
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> void ok(final CallbackListener<T> l, final T value) {
        post(() -> l.onSuccess(value));
    }

    static void ok(final StatusListener l) {
        post(l::onSuccess);
    }

    static void fail(final CallbackListener<?> l, final String message) {
        post(() -> l.onError(new ErrorInfo(message)));
    }

    static void fail(final StatusListener l, final String message) {
        post(() -> l.onError(new ErrorInfo(message)));
    }
}
