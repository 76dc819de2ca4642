/*
 * Requests the list of all sports from /sports under the API base URL. The reply is decoded as a
 * List of SportInfoResponse, whose type is described by a Gson TypeToken, and the results go to a
 * list handler.
 */
package com.telmerio.network.request.Fixtures.Sports;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.SportInfoResponse;

import java.util.List;

public class GetSports extends APIRequest<BaseRequest, SportInfoResponse> {
    public GetSports(ListRequestResponseHandler<SportInfoResponse> handler) {
        // An anonymous TypeToken subclass keeps the generic List<SportInfoResponse> type at
        // runtime, which a plain class literal cannot carry.
        super(new TypeToken<List<SportInfoResponse>>(){}.getType(), handler);
    }

    /**
     * This variant also takes a Link and passes it to the superclass along with the same list
     * type.
     */
    public GetSports(Link link, ListRequestResponseHandler<SportInfoResponse> handler) {
        super(link, new TypeToken<List<SportInfoResponse>>(){}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        return BuildConfig.API_BASE_URL + "/sports";
    }

    /**
     * Returns true, matching the list type given to the superclass.
     */
    @Override
    protected boolean isArrayType() {
        return true;
    }
}
