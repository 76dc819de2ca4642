/*
 * Sends a request with method code 3 to one membership group's path, expecting only a
 * BaseResponse. No body is supplied here, so getRequestBody comes from APIRequest and only the URL
 * carries the club and group ids.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteGroup extends APIRequest<BaseRequest, BaseResponse> {

    private int clubId;
    private int groupId;

    public DeleteGroup(int clubId, int groupId, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.groupId = groupId;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 and groupId 8 give API_BASE_URL + "/clubs/3/membership-groups/8", the
        // path UpdateGroup also targets.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        buffer.append(groupId);
        return buffer.toString();
    }

    @Override
    protected int getMethod() {
        // Method code 3, shared with DeleteGroupMember and DeleteMemberFromGroup.
        return 3;
    }

}
