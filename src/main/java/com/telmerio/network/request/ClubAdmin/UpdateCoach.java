/*
 * Sends changed coach details for one club member to the same path that GetCoach reads. The
 * caller's UpdateCoachRequest is the body and the reply is a plain BaseResponse.
 */
package com.telmerio.network.request.ClubAdmin;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.UpdateCoachRequest;
import com.telmerio.network.response.models.BaseResponse;

public class UpdateCoach extends APIRequest<UpdateCoachRequest, BaseResponse> {
    private int clubId;
    private int memberId;
    /**
     * Held as given and returned by getRequestBody on every call, so later changes the caller
     * makes to this object show in the returned body.
     */
    private UpdateCoachRequest updateCoach;

    public UpdateCoach(int clubId, int memberId, UpdateCoachRequest updateCoach, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
        this.updateCoach = updateCoach;
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(this.clubId);
        buffer.append("/members/");
        buffer.append(this.memberId);
        buffer.append("/coach");

        return buffer.toString();
    }

    @Override
    public UpdateCoachRequest getRequestBody() {
        return this.updateCoach;
    }

    @Override
    protected int getMethod() {
        // Method code 4; no other request in these files uses it.
        return 4;
    }
}
