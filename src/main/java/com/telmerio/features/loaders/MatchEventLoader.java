/*
 * Fetches a single match event by id from the fixtures API of the CommsEngine from getInstance,
 * together with an opposition flag; both values are fixed at construction and forwarded unchanged.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.MatchEventResponse;

public class MatchEventLoader extends CommsLoader<MatchEventResponse> {

    private int eventId;

    /**
     * Passed after the event id as the second argument of getMatchEvent.
     */
    private boolean opposition;

    public MatchEventLoader(Context context, int eventId, boolean opposition) {
        super(context);

        this.eventId = eventId;
        this.opposition = opposition;
    }

    @Override
    public void makeServerRequest(CommsCallBack<MatchEventResponse> callback) {

        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .getMatchEvent(this.eventId, this.opposition, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
