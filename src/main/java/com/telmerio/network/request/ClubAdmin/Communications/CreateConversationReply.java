/*
 * Describes a request that sends a reply message into one existing conversation of a club. Only
 * the plain message string is kept, and getRequestBody wraps it into a body object, while the URL
 * names both the club and the conversation.
 */
package com.telmerio.network.request.ClubAdmin.Communications;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateConversationReplyRequest;
import com.telmerio.network.response.models.BaseResponse;

public class CreateConversationReply extends APIRequest<CreateConversationReplyRequest, BaseResponse> {

    private int clubId;
    private int conversationId;
    private String message;

    public CreateConversationReply(int clubId, int conversationId, String message, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.conversationId = conversationId;
        this.message = message;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 12 and conversationId 7 give API_BASE_URL + "/clubs/12/conversations/7",
        // the same path GetConversation reads from.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/conversations/");
        buffer.append(conversationId);
        return buffer.toString();
    }

    @Override
    public CreateConversationReplyRequest getRequestBody() {
        // A new body object is built on each call from the message stored by the constructor.
        return new CreateConversationReplyRequest(message);
    }

    @Override
    protected int getMethod() {
        return 2;
    }

}
