/*
 * Posts a social-share request for a fixture's score from one team's side to
 * /scores/{fixtureId}/share/{teamId}. The caller's model is the body, and the reply is parsed as a
 * SocialShareResponse with method code 2.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.features.matchCentre.scoring.socialShare.SocialSharePostRequestModel;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareResponse;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class SocialSharePostScoreAPIRequest extends APIRequest<BaseRequest, SocialShareResponse>  {

    private final String fixtureId;
    private final String teamId;
    private final SocialSharePostRequestModel request;

    /**
     * The parameter order (fixtureId, then teamId) matches their order in the path, and swapping
     * the two arguments produces a different URL.
     */
    public SocialSharePostScoreAPIRequest(String fixtureId, String teamId, SocialSharePostRequestModel request, RequestResponseHandler<SocialShareResponse> requestResponseHandler) {
        super(SocialShareResponse.class, requestResponseHandler);
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // For example, fixtureId "f9" and teamId "12" give API_BASE_URL + "/scores/f9/share/12".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/scores/")
                .append(fixtureId)
                .append("/share/")
                .append(teamId)
                .toString();
    }

    @Override
    public SocialSharePostRequestModel getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 2;
    }
}
