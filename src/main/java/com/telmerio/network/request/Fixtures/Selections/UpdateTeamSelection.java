/*
 * Updates one team selection of a fixture. It sends the caller's UpdateTeamSelectionRequest to
 * /teams/{teamId}/fixtures/{fixtureId}/selections/{selectionId} and parses the reply as a
 * PlayerSelection. Its method code 4 differs from the 1 that UpdateOppositionSelection uses.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.UpdateTeamSelectionRequest;
import com.telmerio.network.response.models.PlayerSelection;

public class UpdateTeamSelection extends APIRequest<UpdateTeamSelectionRequest, PlayerSelection> {

    private int teamId;
    private String fixtureId;
    private int selectionId;
    private UpdateTeamSelectionRequest request;

    public UpdateTeamSelection(int teamId, String fixtureId, int selectionId, UpdateTeamSelectionRequest request, RequestResponseHandler<PlayerSelection> responseHandler) {
        super(PlayerSelection.class, responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.selectionId = selectionId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // For example, teamId 7, fixtureId "f1" and selectionId 3 give API_BASE_URL +
        // "/teams/7/fixtures/f1/selections/3".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/teams/").append(teamId).append("/fixtures/").append(fixtureId).append("/selections/").append(selectionId).toString();
    }

    @Override
    public UpdateTeamSelectionRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 4;
    }
}
