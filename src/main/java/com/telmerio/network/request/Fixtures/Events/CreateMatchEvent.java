/*
 * Builds the API call that creates one match event. The caller's CreateMatchEventBaseRequest is
 * sent unchanged as the body, and the oppositionRequest flag picks which event collection the URL
 * targets. The base APIRequest is given MatchEventResponse as the type for the reply and the
 * handler that receives it.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateMatchEventBaseRequest;
import com.telmerio.network.response.models.MatchEventResponse;

public class CreateMatchEvent extends APIRequest<CreateMatchEventBaseRequest, MatchEventResponse> {

    /**
     * Held by reference, not copied, so getRequestBody returns the very object passed to the
     * constructor.
     */
    CreateMatchEventBaseRequest request;
    boolean oppositionRequest;

    public CreateMatchEvent(CreateMatchEventBaseRequest _request, boolean _oppositionRequest, RequestResponseHandler<MatchEventResponse> _requestResponseHandler) {
        super(MatchEventResponse.class, _requestResponseHandler);
        request = _request;
        oppositionRequest = _oppositionRequest;
    }

    @Override
    protected int getMethod() {
        // Same method code, 2, that CreateVideoEvent and CreatePeriod return.
        return 2;
    }

    @Override
    public String getActionUrl() {
        // Example: with oppositionRequest true the result is the base URL followed by
        // /match-opposition-events, and with false it is /match-player-events. No event id is
        // added.
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        if (oppositionRequest) {
            targetURL.append("/match-opposition-events");
        }
        else {
            targetURL.append("/match-player-events");
        }
        return targetURL.toString();
    }

    @Override
    public CreateMatchEventBaseRequest getRequestBody() {
        return request;
    }

}
