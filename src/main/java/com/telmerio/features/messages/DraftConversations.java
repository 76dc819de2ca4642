/*
 * Keeps draft conversations in a static map so that several fragments can share one draft by its
 * id. CreateDraft builds a conversation and a message tied to its id and stores them, and the
 * getters look the pair up again by that id.
 */
package com.telmerio.features.messages;

import com.telmerio.databinding.model.ConversationModel;
import com.telmerio.databinding.model.Message;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds draft conversations and their messages.
 */
public class DraftConversations {

    /**
     * {@link Draft} items keyed by conversation id.
     */
    public static final Map<Integer, Draft> DRAFTS = new HashMap<Integer, Draft>();

    /**
     * A draft conversation together with its message.
     */
    public class Draft {
        public final ConversationModel conversation;
        public final Message message;

        /**
         * Draft is an inner class, so CreateDraft needs a DraftConversations instance to build
         * one; the message is given the new conversation's id.
         */
        public Draft() {
            conversation = new ConversationModel();
            message = new Message(conversation.id);
        }
    }

    private static final int COUNT = 26;

    public static int CreateDraft() {

        DraftConversations gen = new DraftConversations();
        Draft draft = gen.CreateDraftInstance();
        // A draft whose id is already a key replaces the earlier entry.
        DRAFTS.put(draft.conversation.id, draft);
        return draft.conversation.id;
    }

    private Draft CreateDraftInstance() {

        Draft draft = new Draft();
        return draft;
    }

    public static ConversationModel GetDraftConversation(int conversation_id) {

        // A missing id is reported as a non-fatal exception and yields null.
        if(DRAFTS.get(conversation_id) == null) {
            CrashlyticsHelper.INSTANCE.nonFatalException("GetDraftConversation : DRAFTS.get(conversation_id) is null");
            return null;
        }
        return DRAFTS.get(conversation_id).conversation;
    }

    /**
     * This getter does no missing-id check, so the id must already be in DRAFTS, as the id
     * returned by CreateDraft always is.
     */
    public static Message GetDraftMessage(int conversation_id) {
        return DRAFTS.get(conversation_id).message;
    }

}
