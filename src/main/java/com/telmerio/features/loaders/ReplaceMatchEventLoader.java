/*
 * Replaces an existing match event by sending the new request body, the opposition flag and the
 * old event id to the fixtures API of the CommsEngine from getInstance.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.request.models.CreateMatchEventBaseRequest;
import com.telmerio.network.response.models.MatchEventResponse;

public class ReplaceMatchEventLoader extends CommsLoader<MatchEventResponse> {

    /**
     * Refers to the caller's request object itself, so changes the caller makes before
     * makeServerRequest show up in what is sent.
     */
    private final CreateMatchEventBaseRequest mRequest;

    /**
     * Id of the event being replaced; replaceMatchEvent takes it after the opposition flag, unlike
     * the constructor order.
     */
    private int oldEventId;

    private boolean opposition;

    public ReplaceMatchEventLoader(Context context, int oldEventId, CreateMatchEventBaseRequest request,
                                   boolean opposition) {
        super(context);

        this.oldEventId = oldEventId;
        this.mRequest = request;
        this.mRequest.memberId = request.memberId;
        this.opposition = opposition;
    }

    @Override
    public void makeServerRequest(CommsCallBack<MatchEventResponse> callback) {
        CommsEngine.getInstance(getContext())
                .getFixturesAPI()
                .replaceMatchEvent(mRequest, this.opposition, this.oldEventId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
