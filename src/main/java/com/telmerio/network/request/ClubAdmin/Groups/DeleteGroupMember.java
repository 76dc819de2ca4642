/*
 * Addresses one member inside a group's members collection with method code 3 and expects a
 * BaseResponse. All three ids go into the path and no body is supplied here.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteGroupMember extends APIRequest<BaseRequest, BaseResponse> {

    private int clubId;
    private int groupId;
    private int memberId;

    public DeleteGroupMember(int clubId, int groupId, int memberId, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.groupId = groupId;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3, groupId 8 and memberId 5 give API_BASE_URL +
        // "/clubs/3/membership-groups/8/members/5"; DeleteMemberFromGroup reaches the same pair
        // through the member's path instead.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        buffer.append(groupId);
        buffer.append("/members/");
        buffer.append(memberId);
        return buffer.toString();
    }

    @Override
    protected int getMethod() {
        // Method code 3, as in DeleteGroup and DeleteMemberFromGroup.
        return 3;
    }

}
