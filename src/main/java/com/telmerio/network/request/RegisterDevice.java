/*
 * Sends the caller's UserDeviceRequest as the body to the user-devices path and reads the reply as
 * a plain BaseResponse.
 */
package com.telmerio.network.request;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.UserDeviceRequest;
import com.telmerio.network.response.models.BaseResponse;

public class RegisterDevice extends APIRequest<UserDeviceRequest, BaseResponse> {
    /**
     * Set once in the constructor and returned as the body without change.
     */
    final UserDeviceRequest request;

    public RegisterDevice(UserDeviceRequest request, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.request = request;
    }

    @Override
    protected UserDeviceRequest getRequestBody() {
        return this.request;
    }

    public String getActionUrl() {
        return BuildConfig.API_BASE_URL + "/user-devices";
    }

    @Override
    protected int getMethod() {
        // Method code 2, as used by SendPrompt and the auth requests.
        return 2;
    }
}
