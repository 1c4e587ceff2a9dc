// Stands in for the Twilio Chat SDK's Message (com.twilio.chat): a message of a channel, with its index
// (0, 1, ... per channel), author identity, body, attributes and date.
package com.twilio.chat;

import java.util.Date;

import org.json.JSONObject;

public class Message {
    private final String sid, body, author, attributes;
    private final long index;
    private final Date date;
    private final Channel channel;

    Message(String sid, long index, String body, String author, String attributes, Date date, Channel channel) {
        this.sid = sid;
        this.index = index;
        this.body = body;
        this.author = author;
        this.attributes = attributes;
        this.date = date;
        this.channel = channel;
    }

    /** This message as seen through the given Channel object. */
    Message in(Channel channel) {
        return new Message(sid, index, body, author, attributes, date, channel);
    }

    public static Options options() {
        return new Options();
    }

    public long getMessageIndex() {
        return index;
    }

    public String getMessageBody() {
        return body;
    }

    public String getAuthor() {
        return author;
    }

    public Date getTimeStampAsDate() {
        return date;
    }

    public Channel getChannel() {
        return channel;
    }

    public static class Options {
        String body = "";
        String attributes = "{}";

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        public Options withAttributes(JSONObject attributes) {
            this.attributes = attributes == null ? "{}" : attributes.toString();
            return this;
        }
    }

    public enum UpdateReason { }
}
