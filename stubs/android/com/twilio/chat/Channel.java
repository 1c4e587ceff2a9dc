// Stands in for the Twilio Chat SDK's Channel (com.twilio.chat): one client's object for a channel of the
// in-memory ChatService. A fetched Channel synchronizes (METADATA, then ALL) on the main looper, telling
// its listeners, and then hears the channel's events.
package com.twilio.chat;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Channel {
    final ChatClient client;
    final ChatService.Record record;
    final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();
    private volatile SynchronizationStatus synchronizationStatus;

    Channel(ChatClient client, ChatService.Record record, SynchronizationStatus status) {
        this.client = client;
        this.record = record;
        this.synchronizationStatus = status;
    }

    void synchronize() {
        for (final SynchronizationStatus status : new SynchronizationStatus[]{SynchronizationStatus.METADATA, SynchronizationStatus.ALL}) {
            ChatService.post(() -> {
                synchronizationStatus = status;
                for (ChannelListener l : listeners) l.onSynchronizationChanged(this);
                client.tell(l -> l.onChannelSynchronizationChange(this));
            });
        }
    }

    public String getUniqueName() {
        return record.uniqueName;
    }

    public String getFriendlyName() {
        return record.friendlyName;
    }

    public SynchronizationStatus getSynchronizationStatus() {
        return synchronizationStatus;
    }

    public ChannelStatus getStatus() {
        synchronized (ChatService.INSTANCE) {
            return record.members.containsKey(client.identity) ? ChannelStatus.JOINED
                    : record.invited.contains(client.identity) ? ChannelStatus.INVITED : ChannelStatus.NOT_PARTICIPATING;
        }
    }

    public JSONObject getAttributes() throws JSONException {
        synchronized (ChatService.INSTANCE) {
            return new JSONObject(record.attributes);
        }
    }

    /** Stores the attributes and marks the channel updated, which reorders the users' channel lists. */
    public void setAttributes(JSONObject attributes, StatusListener listener) {
        synchronized (ChatService.INSTANCE) {
            record.attributes = attributes.toString();
            record.dateUpdated = new Date();
            for (String identity : record.members.keySet()) {
                ChatService.INSTANCE.toClients(identity, record, (l, c) -> l.onChannelUpdated(c, UpdateReason.ATTRIBUTES));
            }
        }
        ChatService.ok(listener);
    }

    /** Joining again succeeds without events; a private channel takes its creator and its invitees. */
    public void join(StatusListener listener) {
        final String identity = client.identity;
        synchronized (ChatService.INSTANCE) {
            if (record.members.containsKey(identity)) {
                ChatService.ok(listener);
                return;
            }
            if (record.type == ChannelType.PRIVATE && !record.invited.contains(identity) && !identity.equals(record.createdBy)) {
                ChatService.fail(listener, "User is not invited to this private channel");
                return;
            }
            record.invited.remove(identity);
            record.members.put(identity, null);
            final Member member = new Member(identity);
            ChatService.INSTANCE.toViews(record, (l, c) -> l.onMemberAdded(member));
            ChatService.INSTANCE.toClients(identity, record, ChatClientListener::onChannelJoined);
        }
        ChatService.ok(listener);
    }

    public Members getMembers() {
        return new Members(this);
    }

    public Messages getMessages() {
        return new Messages(this);
    }

    public void addListener(ChannelListener listener) {
        listeners.add(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /**
     * Lacks the library's IDENTIFIER and FAILED stages; synchronize here steps only through
     * METADATA to ALL and never fails.
     */
    public enum SynchronizationStatus { NONE, METADATA, ALL }

    public enum ChannelType { PUBLIC, PRIVATE }

    public enum ChannelStatus { JOINED, INVITED, NOT_PARTICIPATING }

    /**
     * Only ATTRIBUTES here, while the library's UpdateReason also names other changes such as the
     * friendly name and the status.
     */
    public enum UpdateReason { ATTRIBUTES }
}
