/*
 * Posts to the prompts sub-resource of one team selection at
 * /teams/{teamId}/fixtures/{fixtureId}/selections/{selectionId}/prompts and expects only a
 * BaseResponse. The three ids in the path are the only caller data it carries, and it always
 * targets team selections rather than opposition ones.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class CreateSelectionPrompt extends APIRequest<BaseRequest, BaseResponse> {

    private int teamId;
    private String fixtureId;
    private int selectionId;

    public CreateSelectionPrompt(int teamId, String fixtureId, int selectionId, RequestResponseHandler<BaseResponse> responseHandler) {
        super(BaseResponse.class, responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.selectionId = selectionId;
    }

    @Override
    public String getActionUrl() {
        // For example, teamId 7, fixtureId "f1" and selectionId 3 give API_BASE_URL +
        // "/teams/7/fixtures/f1/selections/3/prompts".
        return new StringBuffer(BuildConfig.API_BASE_URL + "/teams/")
                .append(teamId)
                .append("/fixtures/")
                .append(fixtureId)
                .append("/selections/")
                .append(selectionId)
                .append("/prompts")
                .toString();
    }

    /**
     * Builds a fresh BaseRequest on every call and sets nothing on it, so this method code 2
     * request still has a body object.
     */
    @Override
    public BaseRequest getRequestBody() {
        return new BaseRequest();
    }

    @Override
    protected int getMethod() {
        return 2;
    }
}
