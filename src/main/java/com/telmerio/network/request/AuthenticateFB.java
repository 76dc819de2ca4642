/*
 * Builds the request that sends an AuthenticateRequestFB body to the base API URL plus the
 * facebook auth path and maps the reply to AuthenticateResponse. The APIRequest base class takes
 * the response type and handler, then reads the URL, body, method code and auth flag from the
 * overrides below.
 */
package com.telmerio.network.request;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.AuthenticateRequestFB;
import com.telmerio.network.response.models.AuthenticateResponse;

public class AuthenticateFB extends APIRequest<AuthenticateRequestFB, AuthenticateResponse> {

    final AuthenticateRequestFB request;

    public AuthenticateFB(AuthenticateRequestFB requestBody, RequestResponseHandler<AuthenticateResponse> requestResponseHandler) {
        super(AuthenticateResponse.class, requestResponseHandler);
        this.request = requestBody;
    }

    @Override
    public String getActionUrl() {
        return new StringBuffer(BuildConfig.API_BASE_URL).append("/auth/facebook").toString();
    }

    @Override
    protected AuthenticateRequestFB getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 2;
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }

}
