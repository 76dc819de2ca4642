/*
 * Creates an opposition selection for a team's fixture. It sends the caller's
 * OppositionSelectionRequest to /teams/{teamId}/fixtures/{fixtureId}/opposition-selections with
 * method code 2 and parses the reply as a PlayerSelection. UpdateOppositionSelection uses the same
 * path with a selection id appended and code 1.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.OppositionSelectionRequest;
import com.telmerio.network.response.models.PlayerSelection;

public class CreateOppositionSelection extends APIRequest<OppositionSelectionRequest, PlayerSelection> {

    /**
     * An int, so it appears in the path as decimal digits; 0 is appended as "0".
     */
    private int teamId;
    private String fixtureId;
    private OppositionSelectionRequest request;

    public CreateOppositionSelection(int teamId, String fixtureId, OppositionSelectionRequest request, RequestResponseHandler<PlayerSelection> responseHandler) {
        super(PlayerSelection.class, responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // For example, teamId 7 and fixtureId "f1" give API_BASE_URL +
        // "/teams/7/fixtures/f1/opposition-selections".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/teams/").append(teamId).append("/fixtures/").append(fixtureId).append("/opposition-selections").toString();
    }

    @Override
    public OppositionSelectionRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 2;
    }
}
