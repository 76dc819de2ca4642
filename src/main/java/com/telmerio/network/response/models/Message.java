/*
 * One message in a conversation; JSON "id" fills conversationId and "message_id" fills the
 * message's own id, and the date stays a string.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("id")           public int      conversationId;
    @SerializedName("message_id")   public int      id;
                                    public String   message;
                                    public Member   sender;
                                    public String   date;
}
