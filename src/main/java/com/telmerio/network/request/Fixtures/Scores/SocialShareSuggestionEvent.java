/*
 * Asks for share suggestions for one match player event by requesting
 * /match-player-events/{eventId}/share-suggestion with no body. The reply is read into a
 * SocialShareSuggestionResponse. Method code 0 is shared with the opposition-event and score
 * suggestion requests.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionResponse;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class SocialShareSuggestionEvent extends APIRequest<BaseRequest, SocialShareSuggestionResponse> {

    private String eventId;

    public SocialShareSuggestionEvent(String eventId, RequestResponseHandler<SocialShareSuggestionResponse> requestResponseHandler) {
        super(SocialShareSuggestionResponse.class, requestResponseHandler);
        this.eventId = eventId;
    }

    @Override
    public String getActionUrl() {
        // For example, eventId "5" gives API_BASE_URL + "/match-player-events/5/share-suggestion".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/match-player-events/")
                .append(eventId)
                .append("/share-suggestion")
                .toString();
    }

    @Override
    protected int getMethod() {
        return 0;
    }
}
