/*
 * Builds the URL for the legacy request from the API base plus "/users/me", adding the
 * associations attach only when the constructor flag is set. The flag is final, so a given
 * instance always asks for the same URL.
 */
package com.telmerio.network.request;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.UserAssociationResponse;

/**
 * Fetches the signed-in user, optionally with the clubs the user belongs to (attach[]=associations).
 */
public class GetUser extends APIRequest<BaseRequest, UserAssociationResponse> {

    private final boolean withAssociations;

    public GetUser(RequestResponseHandler<UserAssociationResponse> handler, boolean withAssociations) {
        super(UserAssociationResponse.class, handler);
        this.withAssociations = withAssociations;
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/users/me");
        if (withAssociations) {
            buffer.append("?attach[]=associations");
        }
        return buffer.toString();
    }
}
