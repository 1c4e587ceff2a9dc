// Stands in for the Twilio Chat SDK's Paginator (com.twilio.chat): one page of the user's channel descriptors.
package com.twilio.chat;

import java.util.ArrayList;

public class Paginator<T> {
    private final ChatClient client;
    private final int offset;
    private final ArrayList<T> items;
    private final boolean hasNextPage;

    Paginator(ChatClient client, int offset, ArrayList<T> items, boolean hasNextPage) {
        this.client = client;
        this.offset = offset;
        this.items = items;
        this.hasNextPage = hasNextPage;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    @SuppressWarnings("unchecked")
    public void requestNextPage(CallbackListener<Paginator<T>> listener) {
        if (!hasNextPage) {
            ChatService.fail(listener, "No next page");
            return;
        }
        synchronized (ChatService.INSTANCE) {
            ChatService.ok(listener, (Paginator<T>) ChatService.INSTANCE.page(client, offset + ChatService.PAGE_SIZE));
        }
    }
}
