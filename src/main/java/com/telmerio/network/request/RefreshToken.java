/*
 * Requests a refreshed token by sending an empty BaseRequest to the JWT refresh path and reading
 * the reply as AuthenticateResponse.
 */
package com.telmerio.network.request;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.AuthenticateResponse;

public class RefreshToken extends APIRequest<BaseRequest, AuthenticateResponse> {

    public RefreshToken(RequestResponseHandler<AuthenticateResponse> handler) {
        super(AuthenticateResponse.class, handler);
    }

    @Override
    protected BaseRequest getRequestBody() {
        // A new empty body is made on each call; the request carries no other data.
        return new BaseRequest();
    }

    public String getActionUrl() {
        return BuildConfig.API_BASE_URL + "/auth/jwt/refresh";
    }

    @Override
    protected int getMethod() {
        return 2;
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }

    @Override
    protected boolean usesAuth() {
        return true;
    }
}
