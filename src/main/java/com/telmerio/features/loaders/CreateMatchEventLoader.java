/*
 * Sends a create-match-event request, together with the opposition flag, to the fixtures API and
 * delivers the MatchEventResponse through CommsLoader.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.request.models.CreateMatchEventBaseRequest;
import com.telmerio.network.response.models.MatchEventResponse;

/**
 * A loader which creates a match event on the back end
 */

public class CreateMatchEventLoader extends CommsLoader<MatchEventResponse> {

    private final CreateMatchEventBaseRequest mRequest;
    private final boolean opposition;

    public CreateMatchEventLoader(Context context, CreateMatchEventBaseRequest request, boolean opposition) {
        super(context);
        // Only the reference is stored, so changes the caller makes to the request object before
        // the load runs are part of what is sent.
        mRequest = request;
        mRequest.memberId = request.memberId;
        this.opposition = opposition;
    }

    @Override
    public void makeServerRequest(CommsCallBack<MatchEventResponse> callback) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().createMatchEvent(mRequest, opposition, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
