/*
 * Lists a fixture's selections and decodes the reply as a List of PlayerSelection through a Gson
 * TypeToken, reporting to a ListRequestResponseHandler. isArrayType returning true marks the reply
 * as an array for APIRequest. One constructor takes ids and flags that getActionUrl turns into a
 * path; the other passes a Link to APIRequest.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.PlayerSelection;

import java.util.List;

public class GetFixtureSelections extends APIRequest<BaseRequest, PlayerSelection> {

    private int teamId;
    private String fixtureId;
    private boolean opposition;
    private boolean withPlayers;

    public GetFixtureSelections(int teamId, String fixtureId, boolean opposition, boolean withPlayers, ListRequestResponseHandler<PlayerSelection> responseHandler) {
        // An anonymous TypeToken subclass keeps the List element type at runtime, which a class
        // literal cannot do because of generic erasure.
        super(new TypeToken<List<PlayerSelection>>(){}.getType(), responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.opposition = opposition;
        this.withPlayers = withPlayers;
    }

    /**
     * None of the fields are set here, so they keep their defaults: 0, null and false. How the
     * link is used is decided by APIRequest.
     */
    public GetFixtureSelections(Link link, ListRequestResponseHandler<PlayerSelection> responseHandler) {
        super(link, new TypeToken<List<PlayerSelection>>(){}.getType(), responseHandler);
    }

    @Override
    public String getActionUrl() {
        StringBuffer strb = new StringBuffer(BuildConfig.API_BASE_URL + "/teams/");
        strb.append(teamId);
        strb.append("/fixtures/");
        strb.append(fixtureId);
        // The attach query applies only to team selections. For example, 7, "f1" with withPlayers
        // true gives .../teams/7/fixtures/f1/selections?attach[]=player, while the opposition path
        // never gets a query.
        if(!opposition) {
            strb.append("/selections");
            if(withPlayers)
                strb.append("?attach[]=player");
        }
        else
            strb.append("/opposition-selections");
        return strb.toString();
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }
}
