/*
 * Updates one match event through the fixtures API, returning a MatchEventResponse. The
 * constructor writes the player id into the supplied request and logs its period.
 * makeServerRequest later sends the event id, request and opposition flag with the callback.
 */
package com.telmerio.features.loaders;

import android.content.Context;
import android.util.Log;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.request.models.UpdateMatchEventBaseRequest;
import com.telmerio.network.response.models.MatchEventResponse;

public class UpdateMatchEventLoader extends CommsLoader<MatchEventResponse> {

    private static final String LOG_TAG = UpdateMatchEventLoader.class.getSimpleName();
    private int eventId;
    private final UpdateMatchEventBaseRequest mRequest;
    private boolean opposition;

    public UpdateMatchEventLoader(Context context, int eventId, UpdateMatchEventBaseRequest request, boolean opposition, int playerId) {
        super(context);
        this.eventId = eventId;
        mRequest = request;
        // This changes the caller's request object: its memberId is overwritten with playerId
        // before anything is sent.
        mRequest.memberId = playerId;
        Log.i(LOG_TAG, "UpdateMatchEventLoader: " + request.period);
        this.opposition = opposition;
    }

    @Override
    public void makeServerRequest(CommsCallBack<MatchEventResponse> callBack) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().updateMatchEvent(eventId, mRequest, opposition, callBack);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true.
        return true;
    }
}
