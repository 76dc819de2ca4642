/*
 * Extends the conversation response model with observable fields for data binding. Each new
 * instance takes its id from a static counter that all instances share, which starts at 0 and goes
 * up by one per construction.
 */
package com.telmerio.databinding.model;

import androidx.databinding.ObservableArrayList;

import com.telmerio.databinding.support.ObservableString;
import com.telmerio.network.response.models.Conversation;
import com.telmerio.network.response.models.Member;

import java.util.ArrayList;

public class ConversationModel extends Conversation {
    public ObservableString observableSubject = new ObservableString();
    public ObservableArrayList<Member> modelRecipients = new ObservableArrayList<>();
    private static int maxId = 0;

    public ConversationModel() {
        super();
        this.id = ConversationModel.maxId++;
        this.observableSubject.set("");
        this.iconUrl = "";
        this.privateReplies = true;
        this.recipientCount = 0;
        this.recipients = new ArrayList<>();
    }

    public int getNumParticipants() {
        // Counts the observable recipient list, and falls back to recipientCount only when that
        // list is null.
        return (this.modelRecipients == null ? this.recipientCount : this.modelRecipients.size());
    }
}
