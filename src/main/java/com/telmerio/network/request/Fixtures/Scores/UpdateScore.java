/*
 * Sends an UpdateScoreRequest to /scores/{fixtureId} and parses the reply as a ScoreResponse. The
 * same body object serves as the request body and decides the method code, so one class covers
 * both outcomes on a single path.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.UpdateScoreRequest;
import com.telmerio.network.response.models.ScoreResponse;

public class UpdateScore extends APIRequest<UpdateScoreRequest, ScoreResponse> {

    private final String fixtureId;
    /**
     * Read in getMethod as well as returned as the body, so it must be non-null before either is
     * called.
     */
    private final UpdateScoreRequest updateScoreRequest;

    public UpdateScore(String fixtureId, UpdateScoreRequest updateScoreRequest, RequestResponseHandler<ScoreResponse> responseHandler) {
        super(ScoreResponse.class, responseHandler);
        this.fixtureId = fixtureId;
        this.updateScoreRequest = updateScoreRequest;
    }

    /**
     * Traced: status "" gives 3; a null status, " " or "final" gives 1. equalsIgnoreCase against
     * "" matches only the zero-length string, so whitespace does not count as empty.
     */
    @Override
    protected int getMethod() {
        // An empty status clears the score
        return (updateScoreRequest.status != null && updateScoreRequest.status.equalsIgnoreCase(""))
                ? 3
                : 1;
    }

    @Override
    public String getActionUrl() {
        return new StringBuffer(BuildConfig.API_BASE_URL + "/scores/").append(fixtureId).toString();
    }

    @Override
    public UpdateScoreRequest getRequestBody() {
        return updateScoreRequest;
    }
}
