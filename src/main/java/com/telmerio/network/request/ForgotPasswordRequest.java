/*
 * Asks the server to start a password reset for the details in the request model. The model is
 * sent as the body and the reply is read as AuthenticateResponse.
 */
package com.telmerio.network.request;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.ForgotPasswordRequestModel;
import com.telmerio.network.response.models.AuthenticateResponse;

public class ForgotPasswordRequest extends APIRequest<ForgotPasswordRequestModel, AuthenticateResponse> {
    /**
     * Final and package-visible; set once in the constructor and returned unchanged as the body.
     */
    final ForgotPasswordRequestModel request;

    public ForgotPasswordRequest(ForgotPasswordRequestModel request, RequestResponseHandler<AuthenticateResponse> handler) {
        super(AuthenticateResponse.class, handler);
        this.request = request;
    }

    @Override
    protected ForgotPasswordRequestModel getRequestBody() {
        return this.request;
    }

    public String getActionUrl() {
        return BuildConfig.API_BASE_URL + "/auth/password-reset";
    }

    @Override
    protected int getMethod() {
        // Method code 2, shared with RefreshToken, RegisterDevice and SendPrompt.
        return 2;
    }

    @Override
    public boolean requiresAuth() {
        // Answers false to requiresAuth, as RefreshToken also does.
        return false;
    }
}
