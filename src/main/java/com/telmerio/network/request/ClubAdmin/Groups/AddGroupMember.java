/*
 * Sends one member id, wrapped in a MemberIdRequest body, to a membership group's members path and
 * expects a BaseResponse. The club and group ids go into the URL, while the member id is stored
 * and only wrapped into a new body object when getRequestBody is called.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.MemberIdRequest;
import com.telmerio.network.response.models.BaseResponse;

public class AddGroupMember extends APIRequest<MemberIdRequest, BaseResponse> {

    private int clubId;
    private int groupId;
    private int memberId;

    public AddGroupMember(int clubId, int groupId, int memberId, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.groupId = groupId;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 and groupId 8 give API_BASE_URL +
        // "/clubs/3/membership-groups/8/members"; UpdateMembersForGroup uses this same path with
        // method code 1.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        buffer.append(groupId);
        buffer.append("/members");
        return buffer.toString();
    }

    @Override
    public MemberIdRequest getRequestBody() {
        return new MemberIdRequest(memberId);
    }

    @Override
    protected int getMethod() {
        // Method code 2, as in the other create-style requests in these packages.
        return 2;
    }

}
