/*
 * Builds the call that removes one period of a team's fixture, addressed by team id, fixture id
 * and period number in the path. It supplies no body of its own and parses the reply as
 * BaseResponse. DeletePeriods removes several periods in one call.
 */
package com.telmerio.network.request.Fixtures.Periods;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeletePeriod extends APIRequest<BaseRequest, BaseResponse> {

    private int teamId;
    private String fixtureId;
    private int period;

    public DeletePeriod(int _teamId, String _fixtureId, int _period, RequestResponseHandler<BaseResponse> _requestResponseHandler) {
        super(BaseResponse.class, _requestResponseHandler);
        teamId = _teamId;
        fixtureId = _fixtureId;
        period = _period;
    }

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        targetURL.append("/teams");
        targetURL.append("/").append(teamId);
        targetURL.append("/fixtures");
        targetURL.append("/").append(fixtureId);
        targetURL.append("/periods");
        // Example: team 5, fixture abc and period 2 give base URL +
        // /teams/5/fixtures/abc/periods/2.
        targetURL.append("/").append(period);
        return targetURL.toString();
    }

    @Override
    protected int getMethod() {
        return 3;
    }

}
