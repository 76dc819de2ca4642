/*
 * Sends a group id in a GroupIdRequest body to one member's groups path, expecting a BaseResponse.
 * Compared with AddGroupMember, the two ids swap places between URL and body.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.GroupIdRequest;
import com.telmerio.network.response.models.BaseResponse;

public class AddMemberToGroup extends APIRequest<GroupIdRequest, BaseResponse> {

    private int clubId;
    private int memberId;
    private int groupId;

    /**
     * Parameter order is clubId, memberId, groupId, whereas AddGroupMember takes the group id
     * before the member id.
     */
    public AddMemberToGroup(int clubId, int memberId, int groupId, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.groupId = groupId;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 and memberId 5 give API_BASE_URL + "/clubs/3/members/5/groups/" with a
        // trailing slash, the same URL that GetMemberGroups and UpdateGroupsForMember build.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/members/");
        buffer.append(memberId);
        buffer.append("/groups/");
        return buffer.toString();
    }

    @Override
    public GroupIdRequest getRequestBody() {
        return new GroupIdRequest(groupId);
    }

    @Override
    protected int getMethod() {
        return 2;
    }

}
