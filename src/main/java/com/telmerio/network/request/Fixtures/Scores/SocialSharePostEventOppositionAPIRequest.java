/*
 * Posts a social-share request for one match opposition event. The caller's
 * SocialSharePostRequestModel goes to /match-opposition-events/{id}/share and the reply is parsed
 * as a SocialShareResponse. Apart from the path, it matches the player-event share request,
 * including method code 2.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.features.matchCentre.scoring.socialShare.SocialSharePostRequestModel;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareResponse;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class SocialSharePostEventOppositionAPIRequest extends APIRequest<BaseRequest, SocialShareResponse> {

    /**
     * Fills the path segment between "/match-opposition-events/" and "/share".
     */
    private String playerEventId;
    private final SocialSharePostRequestModel request;

    public SocialSharePostEventOppositionAPIRequest(String playerEventId, SocialSharePostRequestModel request, RequestResponseHandler<SocialShareResponse> requestResponseHandler) {
        super(SocialShareResponse.class, requestResponseHandler);
        this.playerEventId = playerEventId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // For example, playerEventId "42" gives API_BASE_URL +
        // "/match-opposition-events/42/share".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/match-opposition-events/").append(playerEventId).append("/share").toString();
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
