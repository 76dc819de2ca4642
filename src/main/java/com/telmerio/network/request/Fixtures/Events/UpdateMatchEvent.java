/*
 * Builds the call that updates one existing match event. It sends the caller's
 * UpdateMatchEventBaseRequest as the body and parses the reply into MatchEventResponse. The event
 * id and opposition flag form the same resource path that DeleteMatchEvent uses.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.UpdateMatchEventBaseRequest;
import com.telmerio.network.response.models.MatchEventResponse;

public class UpdateMatchEvent extends APIRequest<UpdateMatchEventBaseRequest, MatchEventResponse> {

    private final long memberId;
    private UpdateMatchEventBaseRequest request;
    private int eventId;
    private boolean opposition;

    public UpdateMatchEvent(long _memberId, int _eventId, UpdateMatchEventBaseRequest _request, boolean _opposition,
                            RequestResponseHandler<MatchEventResponse> _requestResponseHandler) {
        super(MatchEventResponse.class, _requestResponseHandler);
        memberId = _memberId;
        eventId = _eventId;
        request = _request;
        opposition = _opposition;
    }

    @Override
    protected int getMethod() {
        // Method code 4, returned by no other request in these files.
        return 4;
    }

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        if (opposition) {
            targetURL.append("/match-opposition-events");
        }
        else {
            targetURL.append("/match-player-events");
        }
        // Example: eventId 7 with opposition false gives base URL + /match-player-events/7.
        targetURL.append('/').append(eventId);
        return targetURL.toString();
    }

    @Override
    public UpdateMatchEventBaseRequest getRequestBody() {
        // Returns the object passed to the constructor, not a copy.
        return request;
    }

}
