/*
 * Sends a whole list of group ids for one member, wrapped in a GroupIdsRequest body, to the
 * member's groups path and expects a BaseResponse. It uses method code 1, whereas AddMemberToGroup
 * sends a single id to the same URL with code 2.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.GroupIdsRequest;
import com.telmerio.network.response.models.BaseResponse;

import java.util.List;

public class UpdateGroupsForMember extends APIRequest<GroupIdsRequest, BaseResponse> {

    private int clubId;
    private int memberId;
    private List<Integer> groupIds;

    /**
     * The list reference is stored as given and only wrapped when getRequestBody runs, so edits
     * the caller makes to it before then are part of the body.
     */
    public UpdateGroupsForMember(int clubId, int memberId, List<Integer> groupIds, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.groupIds = groupIds;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 and memberId 5 give API_BASE_URL + "/clubs/3/members/5/groups/".
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/members/");
        buffer.append(memberId);
        buffer.append("/groups/");
        return buffer.toString();
    }

    @Override
    public GroupIdsRequest getRequestBody() {
        return new GroupIdsRequest(groupIds);
    }

    @Override
    protected int getMethod() {
        return 1;
    }

}
