/*
 * Creates a team selection for a fixture by sending the caller's CreateTeamSelectionRequest with
 * method code 2 to /teams/{teamId}/fixtures/{fixtureId}/selections. The reply is parsed as a
 * PlayerSelection. UpdateTeamSelection later targets the same path with a selection id appended.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateTeamSelectionRequest;
import com.telmerio.network.response.models.PlayerSelection;

public class CreateTeamSelection extends APIRequest<CreateTeamSelectionRequest, PlayerSelection> {

    private int teamId;
    private String fixtureId;
    private CreateTeamSelectionRequest request;

    public CreateTeamSelection(int teamId, String fixtureId, CreateTeamSelectionRequest request, RequestResponseHandler<PlayerSelection> responseHandler) {
        super(PlayerSelection.class, responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // The path has no selection id, unlike the update and delete requests. For example, teamId
        // 7 and fixtureId "f1" give API_BASE_URL + "/teams/7/fixtures/f1/selections".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/teams/").append(teamId).append("/fixtures/").append(fixtureId).append("/selections").toString();
    }

    @Override
    public CreateTeamSelectionRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 2;
    }

}
