/*
 * Asks for share suggestions for one team's score in a fixture via
 * /scores/{fixtureId}/share-suggestion/{teamId}, with no body. The reply is parsed as a
 * SocialShareSuggestionResponse using method code 0.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionResponse;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class SocialShareSuggestionScore extends APIRequest<BaseRequest, SocialShareSuggestionResponse> {

    private String teamId;
    private String fixtureId;

    /**
     * The constructor stores teamId before fixtureId, but the parameters and the path both put
     * fixtureId first.
     */
    public SocialShareSuggestionScore(String fixtureId, String teamId, RequestResponseHandler<SocialShareSuggestionResponse> requestResponseHandler) {
        super(SocialShareSuggestionResponse.class, requestResponseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
    }

    @Override
    public String getActionUrl() {
        // For example, fixtureId "f9" and teamId "12" give API_BASE_URL +
        // "/scores/f9/share-suggestion/12".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/scores/")
                .append(fixtureId)
                .append("/share-suggestion/")
                .append(teamId)
                .toString();
    }

    @Override
    protected int getMethod() {
        return 0;
    }
}
