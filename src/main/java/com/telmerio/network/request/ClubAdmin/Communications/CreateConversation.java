/*
 * Describes a request that sends a caller-built CreateConversationRequest to a club's
 * conversations collection and expects a BaseResponse back. The constructor captures the club id
 * and body, getActionUrl joins the id to the configured base URL, and getMethod returns code 2,
 * the code the other create-style requests in these packages also return.
 */
package com.telmerio.network.request.ClubAdmin.Communications;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateConversationRequest;
import com.telmerio.network.response.models.BaseResponse;

public class CreateConversation extends APIRequest<CreateConversationRequest, BaseResponse> {

    private int clubId;
    private CreateConversationRequest request;

    public CreateConversation(int clubId, CreateConversationRequest request, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 12 gives API_BASE_URL + "/clubs/12/conversations"; the int is appended
        // in decimal with no range check.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/conversations");
        return buffer.toString();
    }

    @Override
    public CreateConversationRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 2;
    }

}
