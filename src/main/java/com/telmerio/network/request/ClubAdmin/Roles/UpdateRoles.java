/*
 * Sends the list of team IDs for one role of a club member, wrapped in a TeamIdsRequest, to
 * /clubs/{clubId}/members/{memberId}/roles/{role}, and expects a BaseResponse. The path has no
 * team suffix, so the teams travel only in the request body.
 */
package com.telmerio.network.request.ClubAdmin.Roles;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.TeamIdsRequest;
import com.telmerio.network.response.models.BaseResponse;

import java.util.List;

public class UpdateRoles extends APIRequest<TeamIdsRequest, BaseResponse> {

    private int clubId;
    private int memberId;
    private String role;
    private List<Integer> teamIds;

    public UpdateRoles(int clubId, int memberId, String role, List<Integer> teamIds, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
        this.role = role;
        this.teamIds = teamIds;
    }

    @Override
    public String getActionUrl() {
        StringBuffer actionURL = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        actionURL.append(clubId);
        actionURL.append("/members/");
        actionURL.append(memberId);
        actionURL.append("/roles/");
        actionURL.append(role);
        return actionURL.toString();
    }

    @Override
    public TeamIdsRequest getRequestBody() {
        // A new TeamIdsRequest is built on each call from the list given to the constructor.
        return new TeamIdsRequest(teamIds);
    }

    @Override
    protected int getMethod() {
        // A fixed method code of 1 replaces the inherited one.
        return 1;
    }
}
