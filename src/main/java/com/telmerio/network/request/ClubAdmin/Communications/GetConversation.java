/*
 * Requests one conversation of a club, parsed as a single Conversation object. Four booleans fixed
 * at construction decide which related parts the server is asked to attach, and getActionUrl turns
 * each true flag into an attach[] query item in a fixed order. No body or method override is given
 * here, so both come from APIRequest.
 */
package com.telmerio.network.request.ClubAdmin.Communications;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.Conversation;

public class GetConversation extends APIRequest<BaseRequest, Conversation> {

    private int clubId;
    private int conversationId;

    /**
     * Each flag adds one item, in this order: starter, last_message, replies, recipients.
     */
    private boolean withStarter;
    private boolean withLastMessage;
    private boolean withReplies;
    private boolean withRecipients;

    public GetConversation(int clubId, int conversationId, boolean withStarter, boolean withLastMessage, boolean withReplies, boolean withRecipients, RequestResponseHandler<Conversation> handler) {
        super(Conversation.class, handler);
        this.clubId = clubId;
        this.conversationId = conversationId;
        this.withStarter = withStarter;
        this.withLastMessage = withLastMessage;
        this.withReplies = withReplies;
        this.withRecipients = withRecipients;
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/conversations/");
        buffer.append(conversationId);

        // The query string is opened only when at least one flag is true, so with all four false
        // the URL ends at the conversation id with no trailing "?".
        if (withStarter || withLastMessage || withReplies || withRecipients) {
            buffer.append("?");
            // firstItem records that an item has already been written, so every later item is
            // preceded by "&" and the first is not. Example: only withReplies and withRecipients
            // true gives "?attach[]=replies&attach[]=recipients".
            boolean firstItem = false;
            if (withStarter) {
                firstItem = true;
                buffer.append("attach[]=starter");
            }
            if (withLastMessage) {
                if (firstItem) {
                    buffer.append("&");
                }
                firstItem = true;
                buffer.append("attach[]=last_message");
            }
            if (withReplies) {
                if (firstItem) {
                    buffer.append("&");
                }
                firstItem = true;
                buffer.append("attach[]=replies");
            }
            if (withRecipients) {
                if (firstItem) {
                    buffer.append("&");
                }
                // firstItem is not updated here because recipients is the last item appended.
                buffer.append("attach[]=recipients");
            }
        }

        return buffer.toString();
    }

}
