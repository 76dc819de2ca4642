/*
 * Builds the read of a single match event by id, parsed into MatchEventResponse. The opposition
 * flag chooses the collection, and the event id is appended straight after it to form the resource
 * path. It overrides neither getMethod nor getRequestBody, so the base class's defaults apply.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.MatchEventResponse;

/**
 * API request to get a match event
 */
public class GetMatchEvent extends APIRequest<BaseRequest, MatchEventResponse> {

    //---------------------------Fields----------------------------------

    private int eventId;

    /**
     * Selects /match-opposition-events when true and /match-player-events when false.
     */
    private boolean opposition;

    //----------------------Constructor-----------------------------------

    public GetMatchEvent(int _eventId, boolean _opposition, RequestResponseHandler<MatchEventResponse> _requestResponseHandler) {
        super(MatchEventResponse.class, _requestResponseHandler);
        eventId = _eventId;
        opposition = _opposition;
    }

    //-----------------------Overridden Methods-------------------------------

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        if (opposition) {
            // The trailing slash is part of this literal, so only the id is appended below.
            // Example: eventId 9 with opposition true gives base URL + /match-opposition-events/9.
            targetURL.append("/match-opposition-events/");
        }
        else {
            targetURL.append("/match-player-events/");
        }
        targetURL.append(eventId);
        return targetURL.toString();
    }

}
