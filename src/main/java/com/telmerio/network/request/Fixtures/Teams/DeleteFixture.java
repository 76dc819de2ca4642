/*
 * Deletes one fixture of a team by building /teams/{teamId}/fixtures/{fixtureId} under the API
 * base URL. It supplies no request body of its own, overrides getMethod to return 3, and expects a
 * plain BaseResponse.
 */
package com.telmerio.network.request.Fixtures.Teams;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteFixture extends APIRequest<BaseRequest, BaseResponse> {
    private int teamId;
    private String fixtureId;

    public DeleteFixture(int teamid, String fixtureId,
                         RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        teamId = teamid;
        this.fixtureId = fixtureId;
    }

    @Override
    public String getActionUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(BuildConfig.API_BASE_URL + "/teams/");
        sb.append(teamId);
        sb.append("/fixtures/");
        // The fixture id is a string appended as given, without encoding, so a null id becomes the
        // text "null" in the path.
        sb.append(fixtureId);
        return sb.toString();
    }

    @Override
    protected int getMethod() {
        return 3;
    }
}
