/*
 * Builds a request for one fixture's score at /scores/{fixtureId}. It sends no body and reports
 * the outcome to the supplied handler as a plain BaseResponse.
 */
package com.telmerio.network.request.Fixtures.Scores;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteScore extends APIRequest<BaseRequest, BaseResponse> {

    /**
     * Appended as-is to the URL path, so a null id becomes the text "null" in the path.
     */
    private String fixtureId;

    public DeleteScore(String fixtureId, RequestResponseHandler<BaseResponse> responseHandler) {
        super(BaseResponse.class, responseHandler);
        this.fixtureId = fixtureId;
    }

    @Override
    public String getActionUrl() {
        return new StringBuffer(BuildConfig.API_BASE_URL + "/scores/").append(fixtureId).toString();
    }

    /**
     * Method code 3 is the same code that UpdateScore picks when its status is the empty string.
     */
    @Override
    protected int getMethod() {
        return 3;
    }

}
