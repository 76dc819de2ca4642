/*
 * Builds the read of a fixture's event timeline for one team, asking for all event types. The team
 * and fixture ids are fixed at construction. An optional timestamp query parameter is added only
 * when the timestamp field holds a positive value.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.TimelineResponse;

public class GetEventTimeline extends APIRequest<BaseRequest, TimelineResponse> {

    private final int teamId;
    private final String fixtureId;
    /**
     * Starts at -1, which the check in getActionUrl treats as no timestamp.
     */
    private long timestamp = -1;

    public GetEventTimeline(int _teamId, String _fixtureId, final RequestResponseHandler<TimelineResponse> _responseListener) {
        super(TimelineResponse.class, _responseListener);
        teamId = _teamId;
        fixtureId = _fixtureId;
    }

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        targetURL.append("/").append("teams");
        targetURL.append('/').append(teamId);
        targetURL.append("/").append("fixtures");
        // A null fixtureId is appended as the text null by StringBuffer.
        targetURL.append('/').append(fixtureId);
        // The query string starts here with event_types=all, so any later parameter must be joined
        // with & rather than ?.
        targetURL.append("/").append("timeline?event_types=all");
        // Zero and negative values are both left out. Example: timestamp 1500 appends
        // &timestamp=1500.
        if (timestamp > 0) {
            targetURL.append("&timestamp=");
            targetURL.append(timestamp);
        }
        return targetURL.toString();
    }
}
