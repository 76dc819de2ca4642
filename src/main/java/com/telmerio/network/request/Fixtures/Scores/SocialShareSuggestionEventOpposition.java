/*
 * Asks for share suggestions for one match opposition event via
 * /match-opposition-events/{id}/share-suggestion, with no body. The reply is parsed as a
 * SocialShareSuggestionResponse. It mirrors the player-event suggestion request, including method
 * code 0.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionResponse;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class SocialShareSuggestionEventOpposition extends APIRequest<BaseRequest, SocialShareSuggestionResponse> {

    private String oppositionEventId;

    public SocialShareSuggestionEventOpposition(String oppositionEventId, RequestResponseHandler<SocialShareSuggestionResponse> requestResponseHandler) {
        super(SocialShareSuggestionResponse.class, requestResponseHandler);
        this.oppositionEventId = oppositionEventId;
    }

    @Override
    public String getActionUrl() {
        // For example, oppositionEventId "5" gives API_BASE_URL +
        // "/match-opposition-events/5/share-suggestion".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/match-opposition-events/")
                .append(oppositionEventId)
                .append("/share-suggestion")
                .toString();
    }

    @Override
    protected int getMethod() {
        return 0;
    }
}
