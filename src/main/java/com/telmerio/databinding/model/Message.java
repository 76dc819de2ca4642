/*
 * Holds a message's ids and its text, keeping the text in an observable string so that bound views
 * see edits.
 */
package com.telmerio.databinding.model;

import com.telmerio.databinding.support.ObservableString;

import java.util.Date;

public class Message {
    public final int message_id;
    public final int conversation_id;
    public final ObservableString message = new ObservableString();
    public final String date;

    public Message(int conversation_id) {
        // The single-argument form starts with message id -1 and empty text, inside the given
        // conversation.
        this.message_id = -1;
        this.conversation_id = conversation_id;
        this.message.set("");
        this.date = "";
    }

    public Message(int message_id, int conversation_id, String message, Date date) {
        this.message_id = message_id;
        this.conversation_id = conversation_id;
        this.message.set(message);
        this.date = "";
    }
}
