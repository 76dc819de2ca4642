/*
 * POSTs the given credentials as JSON to the base URL plus "/auth/jwt" and parses the reply into
 * an AuthenticateResponse. Since requiresAuth() is false, TelmerioAPI skips its token check and no
 * Authorization header is sent.
 */
package com.telmerio.network.request;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.AuthenticateRequest;
import com.telmerio.network.response.models.AuthenticateResponse;

public class Authenticate extends APIRequest<AuthenticateRequest, AuthenticateResponse> {

    final AuthenticateRequest request;

    public Authenticate(AuthenticateRequest request, RequestResponseHandler<AuthenticateResponse> handler) {
        super(AuthenticateResponse.class, handler);
        this.request = request;
    }

    @Override
    protected AuthenticateRequest getRequestBody() {
        return request;
    }

    @Override
    public String getActionUrl() {
        return BuildConfig.API_BASE_URL + "/auth/jwt";
    }

    @Override
    protected int getMethod() {
        return POST;
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }
}
