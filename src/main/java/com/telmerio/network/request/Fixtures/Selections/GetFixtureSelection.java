/*
 * Fetches one team or opposition selection of a fixture and parses it as a PlayerSelection. The
 * opposition flag picks the collection in the path, and withPlayers can add a query asking for
 * players to be attached. No getMethod override is given, so the method comes from APIRequest.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.PlayerSelection;

public class GetFixtureSelection extends APIRequest<BaseRequest, PlayerSelection> {

    private int teamId;
    private String fixtureId;
    private int selectionId;
    private boolean opposition;
    /**
     * Only has an effect when opposition is false.
     */
    private boolean withPlayers;

    public GetFixtureSelection(int teamId, String fixtureId, int selectionId, boolean opposition, boolean withPlayers, RequestResponseHandler<PlayerSelection> responseHandler) {
        super(PlayerSelection.class, responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.selectionId = selectionId;
        this.opposition = opposition;
        this.withPlayers = withPlayers;
    }

    @Override
    public String getActionUrl() {
        StringBuffer strb = new StringBuffer(BuildConfig.API_BASE_URL + "/teams/");
        strb.append(teamId);
        strb.append("/fixtures/");
        strb.append(fixtureId);
        if(!opposition)
            strb.append("/selections/");
        else
            strb.append("/opposition-selections/");
        strb.append(selectionId);
        // The query is added only for team selections, and an opposition request ignores
        // withPlayers. For example, 7, "f1", 3 with withPlayers true gives
        // .../teams/7/fixtures/f1/selections/3?attach[]=player. The brackets are written
        // unencoded.
        if(!opposition && withPlayers)
            strb.append("?attach[]=player");
        return strb.toString();
    }
}
