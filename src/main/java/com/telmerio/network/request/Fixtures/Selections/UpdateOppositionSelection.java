/*
 * Updates one opposition selection of a team's fixture. It sends the caller's
 * OppositionSelectionRequest to
 * /teams/{teamId}/fixtures/{fixtureId}/opposition-selections/{selectionId} and parses the reply as
 * a PlayerSelection. It uses method code 1, which differs from the 4 that UpdateTeamSelection
 * uses.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.OppositionSelectionRequest;
import com.telmerio.network.response.models.PlayerSelection;

public class UpdateOppositionSelection extends APIRequest<OppositionSelectionRequest, PlayerSelection> {

    private int teamId;
    private String fixtureId;
    private int selectionId;
    private OppositionSelectionRequest request;

    public UpdateOppositionSelection(int teamId, String fixtureId, int selectionId, OppositionSelectionRequest request, RequestResponseHandler<PlayerSelection> responseHandler) {
        super(PlayerSelection.class, responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.selectionId = selectionId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // For example, teamId 7, fixtureId "f1" and selectionId 3 give API_BASE_URL +
        // "/teams/7/fixtures/f1/opposition-selections/3".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/teams/").append(teamId).append("/fixtures/").append(fixtureId).append("/opposition-selections/").append(selectionId).toString();
    }

    @Override
    public OppositionSelectionRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 1;
    }
}
