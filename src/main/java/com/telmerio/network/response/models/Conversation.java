package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A conversation of the club's messaging. The starter, last message, replies and recipients are
 * only present when asked for with attach[].
 */
public class Conversation extends BaseResponse {
    @SerializedName("conversation_id")
    public int id;

    @SerializedName("subject")
    public String subject;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("private_replies")
    public boolean privateReplies;

    @SerializedName("accepts_replies")
    public boolean acceptsReplies;

    @SerializedName("recipient_count")
    public int recipientCount;

    /**
     * When the signed-in member last read the conversation.
     */
    @SerializedName("last_read")
    public String lastRead;

    @SerializedName("last_message")
    public Message lastMessage;

    @SerializedName("replies")
    public List<Message> replies;

    @SerializedName("recipients")
    public List<ConversationRecipient> recipients;

    public String getImageUrl() {
        return iconUrl;
    }
}
