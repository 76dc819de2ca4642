/*
 * Updates one fixture of a team at /teams/{teamId}/fixtures/{fixtureId} under the API base URL.
 * getRequestBody supplies the UpdateFixtureRequest given to the constructor, and getMethod is
 * overridden to return 4. The reply is decoded as a BaseResponse.
 */
package com.telmerio.network.request.Fixtures.Teams;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.UpdateFixtureRequest;
import com.telmerio.network.response.models.BaseResponse;

public class UpdateFixture extends APIRequest<UpdateFixtureRequest, BaseResponse> {
    private UpdateFixtureRequest request;
    private String fixtureId;
    public int teamId;

    public UpdateFixture(int teamid, String fixtureId, UpdateFixtureRequest request,
                         RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.teamId = teamid;
        this.fixtureId = fixtureId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(BuildConfig.API_BASE_URL + "/teams/");
        sb.append(teamId);
        sb.append("/fixtures/");
        // The path has the same shape as in DeleteFixture; the two requests differ only in
        // getMethod and in this class supplying a body.
        sb.append(fixtureId);
        return sb.toString();
    }

    /**
     * Returns the same object that was passed to the constructor, not a copy.
     */
    @Override
    public UpdateFixtureRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 4;
    }
}
