/*
 * Fetches the score of one fixture from the same /scores/{fixtureId} path that DeleteScore and
 * UpdateScore use, and parses the reply as a ScoreResponse.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.ScoreResponse;

public class GetScore extends APIRequest<BaseRequest, ScoreResponse> {

    private String fixtureId;

    public GetScore(String fixtureId, RequestResponseHandler<ScoreResponse> requestResponseHandler) {
        super(ScoreResponse.class, requestResponseHandler);
        this.fixtureId = fixtureId;
    }

    /**
     * No getMethod or getRequestBody override is given, so both come from APIRequest as it defines
     * them.
     */
    @Override
    public String getActionUrl() {
        return new StringBuffer(BuildConfig.API_BASE_URL + "/scores/").append(fixtureId).toString();
    }
}
