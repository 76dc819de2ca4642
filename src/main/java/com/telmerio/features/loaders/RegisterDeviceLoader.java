/*
 * Sends a device registration request to the club API of the CommsEngine from getInstance; the
 * UserDeviceRequest given at construction is forwarded as it stands, and the BaseResponse goes to
 * the callback.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.request.models.UserDeviceRequest;
import com.telmerio.network.response.models.BaseResponse;

public class RegisterDeviceLoader extends CommsLoader<BaseResponse> {

    /**
     * Final, so every request from this loader sends the same request object.
     */
    private final UserDeviceRequest mRequest;

    public RegisterDeviceLoader(Context context, UserDeviceRequest mRequest) {
        super(context);
        this.mRequest = mRequest;
    }

    @Override
    public void makeServerRequest(CommsCallBack<BaseResponse> callback) {
        CommsEngine.getInstance(getContext())
                .getClubAPI()
                .registerDevice(mRequest, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
