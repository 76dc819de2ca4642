/*
 * Sends availability prompts to a set of members for one club and date. The club and date form the
 * path, the member ids form the body, and the reply is read as a plain BaseResponse.
 */
package com.telmerio.network.request.ClubAdmin.Availability;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.MemberIdsRequest;
import com.telmerio.network.response.models.BaseResponse;

import java.util.List;

public class SendPrompt extends APIRequest<MemberIdsRequest, BaseResponse> {
    private int clubId;
    private String mDate;
    private List<Integer> mMemberIds;

    public SendPrompt(int clubId, String date, List<Integer> memberIds, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.mMemberIds = memberIds;
        this.mDate = date;
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(this.clubId);
        buffer.append("/availability/");
        // The date is appended as given, so club 4 and date D give
        // .../clubs/4/availability/D/prompts.
        buffer.append(this.mDate);
        buffer.append("/prompts");

        return buffer.toString();
    }

    @Override
    public MemberIdsRequest getRequestBody() {
        // A new body wrapping the stored id list is built on each call.
        return new MemberIdsRequest(this.mMemberIds);
    }

    @Override
    protected int getMethod() {
        // Method code 2, the same code used by the password-reset, token-refresh and
        // device-registration requests.
        return 2;
    }

}
