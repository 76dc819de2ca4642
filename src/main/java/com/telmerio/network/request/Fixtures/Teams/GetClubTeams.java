/*
 * Lists the teams of one club by querying /teams/?club_id={clubid} under the API base URL. The
 * reply is decoded as a List of Team via a Gson TypeToken and delivered to a list handler.
 */
package com.telmerio.network.request.Fixtures.Teams;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Team;

import java.util.List;

/* /v2/teams/?club_id={club_id} */
public class GetClubTeams extends APIRequest<BaseRequest, Team> {
    private int clubid;
    public GetClubTeams(int clubid, ListRequestResponseHandler<Team> handler) {
        super(new TypeToken<List<Team>>(){}.getType(), handler);
        this.clubid = clubid;
    }

    /**
     * This alternative constructor passes a Link and the same list type to the superclass.
     */
    public GetClubTeams(Link link, ListRequestResponseHandler<Team> handler) {
        super(link, new TypeToken<List<Team>>(){}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        StringBuffer sb = new StringBuffer();
        // club_id is the only query parameter, so the id follows "=" directly; for example, clubid
        // 12 gives ".../teams/?club_id=12".
        sb.append(BuildConfig.API_BASE_URL + "/teams/?club_id=");
        sb.append(clubid);
        return sb.toString();
    }

    /**
     * Returns true, matching the List<Team> type given to the superclass.
     */
    @Override
    protected boolean isArrayType() {
        return true;
    }
}
