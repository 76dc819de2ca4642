/*
 * Body for starting a conversation: subject, message, recipient ids and the private-replies flag.
 * The constructor turns the recipients list into a primitive array.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateConversationRequest extends BaseRequest {

    public String subject;
    public String message;
    public int[] recipients;
    /**
     * The draft's choice: true asks for private replies, false for public ones.
     */
    @SerializedName("private_replies")
    public final boolean privateReplies;

    public CreateConversationRequest(String subject,
                                     String message,
                                     List<Integer> recipients,
                                     boolean privateReplies) {

        this.subject = subject;
        this.message = message;
        this.privateReplies = privateReplies;
        // Copies the list into an int array in the same order. An empty list gives an empty array;
        // a null list throws NullPointerException, and so does a null element when it is unboxed.
        this.recipients = new int[recipients.size()];
        for (int i = 0; i < recipients.size(); i++) {
            this.recipients[i] = recipients.get(i);
        }
    }


}
