/*
 * Posts a social-share request for one match player event. The caller's
 * SocialSharePostRequestModel goes out as the body to /match-player-events/{id}/share, and the
 * reply is parsed as a SocialShareResponse. It uses method code 2, as the opposition-event and
 * score share requests do.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.features.matchCentre.scoring.socialShare.SocialSharePostRequestModel;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareResponse;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class SocialSharePostEventAPIRequest extends APIRequest<BaseRequest, SocialShareResponse> {

    private String playerEventId;
    /**
     * Returned from getRequestBody as the same object the caller passed in, with no copy made
     * here.
     */
    private final SocialSharePostRequestModel request;

    public SocialSharePostEventAPIRequest(String playerEventId, SocialSharePostRequestModel request, RequestResponseHandler<SocialShareResponse> requestResponseHandler) {
        super(SocialShareResponse.class, requestResponseHandler);
        this.playerEventId = playerEventId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        // For example, playerEventId "42" gives API_BASE_URL + "/match-player-events/42/share".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/match-player-events/").append(playerEventId).append("/share").toString();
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
