/*
 * Deletes one selection of a team's fixture using method code 3, with no body and a BaseResponse
 * reply. A single flag chooses between the team-selection and opposition-selection collections;
 * the other path parts are the same.
 */
package com.telmerio.network.request.Fixtures.Selections;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteSelection extends APIRequest<BaseRequest, BaseResponse> {

    private int teamId;
    private String fixtureId;
    private int selectionId;
    /**
     * False selects the "/selections/" segment and true selects "/opposition-selections/"; nothing
     * else in the request depends on it.
     */
    private boolean opposition;


    public DeleteSelection(int teamId, String fixtureId, int selectionId, boolean opposition, RequestResponseHandler<BaseResponse> responseHandler) {
        super(BaseResponse.class, responseHandler);
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.selectionId = selectionId;
        this.opposition = opposition;
    }

    @Override
    public String getActionUrl() {
        StringBuffer strb = new StringBuffer(BuildConfig.API_BASE_URL + "/teams/");
        strb.append(teamId);
        strb.append("/fixtures/");
        strb.append(fixtureId);
        // Both segments end in a slash so selectionId follows directly. For example, 7, "f1", 3
        // gives .../teams/7/fixtures/f1/selections/3, or .../opposition-selections/3 when
        // opposition is true.
        if(!opposition)
            strb.append("/selections/");
        else
            strb.append("/opposition-selections/");
        strb.append(selectionId);
        return strb.toString();
    }

    @Override
    protected int getMethod() {
        return 3;
    }

}
