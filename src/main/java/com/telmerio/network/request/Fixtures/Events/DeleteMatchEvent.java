/*
 * Builds the call that removes one match event, addressed by its id under either the opposition or
 * the player event collection. It supplies no request body of its own and hands the reply, parsed
 * as a plain BaseResponse, to the handler.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteMatchEvent extends APIRequest<BaseRequest, BaseResponse> {

    private int eventId;
    private boolean opposition;

    public DeleteMatchEvent(int _eventId, boolean _opposition, RequestResponseHandler<BaseResponse> _requestResponseHandler) {
        super(BaseResponse.class, _requestResponseHandler);
        eventId = _eventId;
        opposition = _opposition;
    }

    @Override
    protected int getMethod() {
        // Method code 3, the same code that every delete request in these files returns.
        return 3;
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
        // Example: eventId 7 with opposition true gives base URL + /match-opposition-events/7.
        targetURL.append('/').append(eventId);
        return targetURL.toString();
    }

}
