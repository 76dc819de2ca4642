/*
 * Builds the call that targets one member of one club by id, using method code 3 and reading the
 * reply as a plain BaseResponse. Both ids are fixed at construction and only go into the URL.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteMember extends APIRequest<BaseRequest, BaseResponse> {
    private int clubId;
    private int memberId;

    public DeleteMember(int clubId, int memberId, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    protected int getMethod() {
        // Among these requests, only this class uses method code 3.
        return 3;
    }

    @Override
    public String getActionUrl() {
        // Club 12 and member 7 give "<base>/clubs/12/members/7", with no trailing slash;
        // UpdateMemberDetails builds the same URL.
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        stringBuffer.append(memberId);
        return stringBuffer.toString();
    }

}
