/*
 * Fetches the teams linked to a member's "ta" role in a club and parses them into TeamAdminTeams.
 * Only the URL is overridden.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.TeamAdminTeams;

public class GetTeamAdminTeams extends APIRequest<BaseRequest, TeamAdminTeams> {


    private int clubId;
    private int memberId;

    public GetTeamAdminTeams(int clubId, int memberId, RequestResponseHandler<TeamAdminTeams> handler) {
        super(TeamAdminTeams.class, handler);
        this.clubId   = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        // Club 5 and member 8 give "<base>/clubs/5/members/8/roles/ta".
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        stringBuffer.append(memberId);
        stringBuffer.append("/roles/ta");

        return stringBuffer.toString();
    }
}
