/*
 * Builds the call that changes the duration of one existing period of a team's fixture. The path
 * is the same as DeletePeriod's: team, fixture and period number. The body is a new
 * DurationRequest carrying the duration, and the reply is parsed into a Period.
 */
package com.telmerio.network.request.Fixtures.Periods;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.DurationRequest;
import com.telmerio.network.response.models.Period;

public class UpdatePeriod extends APIRequest<DurationRequest, Period> {

    private int duration;
    private int teamId;
    private String fixtureId;
    private int period;

    /**
     * Constructor for UpdatePeriod
     * @param _teamId
     * @param _fixtureId
     * @param _period
     * @param _duration
     * @param _requestResponseHandler
     */
    public UpdatePeriod(int _teamId, String _fixtureId, int _period, int _duration, RequestResponseHandler<Period> _requestResponseHandler) {
        super(Period.class, _requestResponseHandler);
        teamId = _teamId;
        fixtureId = _fixtureId;
        period = _period;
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
        // Example: team 5, fixture abc, period 2 and duration 45 give base URL +
        // /teams/5/fixtures/abc/periods/2, with 45 carried in the body.
        targetURL.append("/").append(period);
        return targetURL.toString();
    }

    @Override
    public DurationRequest getRequestBody() {
        // A fresh DurationRequest is made from the stored duration on each call, so repeated calls
        // send equal bodies.
        DurationRequest request = new DurationRequest(duration);
        return request;
    }

    @Override
    protected int getMethod() {
        // Method code 1, returned by no other request in these files.
        return 1;
    }

}
