/*
 * Addresses one group inside a member's groups path with method code 3, the mirror of
 * DeleteGroupMember's path. All three ids are in the URL and no body is supplied here.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteMemberFromGroup extends APIRequest<BaseRequest, BaseResponse> {

    private int clubId;
    private int memberId;
    private int groupId;

    /**
     * Takes memberId before groupId, the reverse of DeleteGroupMember, so swapping the two
     * arguments addresses a different pair.
     */
    public DeleteMemberFromGroup(int clubId, int memberId, int groupId, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.groupId = groupId;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3, memberId 5 and groupId 8 give API_BASE_URL +
        // "/clubs/3/members/5/groups/8".
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/members/");
        buffer.append(memberId);
        buffer.append("/groups/");
        buffer.append(groupId);
        return buffer.toString();
    }

    @Override
    protected int getMethod() {
        return 3;
    }

}
