/*
 * Builds the call that adds a period to a team's fixture. The team and fixture ids form the URL,
 * and the duration is wrapped in a new DurationRequest each time the body is asked for. The reply
 * is parsed into a Period for the handler. Unlike UpdatePeriod, no period number is part of the
 * path, so the URL ends at the periods collection.
 */
package com.telmerio.network.request.Fixtures.Periods;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.DurationRequest;
import com.telmerio.network.response.models.Period;

public class CreatePeriod extends APIRequest<DurationRequest, Period> {

    private int duration;
    private int teamId;
    private String fixtureId;

    /**
     * Constructor for CreatePeriod
     * @param _teamId
     * @param _fixtureId
     * @param _duration
     * @param _requestResponseHandler
     */
    public CreatePeriod(int _teamId, String _fixtureId, int _duration, RequestResponseHandler<Period> _requestResponseHandler) {
        super(Period.class, _requestResponseHandler);
        teamId = _teamId;
        fixtureId = _fixtureId;
        duration = _duration;
    }

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        targetURL.append("/teams");
        targetURL.append("/").append(teamId);
        targetURL.append("/fixtures");
        targetURL.append("/").append(fixtureId);
        targetURL.append("/periods");
        // Example: team 5 and fixture abc give base URL + /teams/5/fixtures/abc/periods.
        return targetURL.toString();
    }

    @Override
    public DurationRequest getRequestBody() {
        DurationRequest request = new DurationRequest(duration);
        return request;
    }

    @Override
    protected int getMethod() {
        // Method code 2, which CreateMatchEvent and CreateVideoEvent also return.
        return 2;
    }

}
