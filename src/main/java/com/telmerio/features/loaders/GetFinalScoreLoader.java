/*
 * Fetches the final score for the fixture id given at construction through the fixtures API of the
 * CommsEngine from getInstance, sending no team id, and delivers the ScoreResponse to the
 * callback.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.ScoreResponse;

public class GetFinalScoreLoader extends CommsLoader<ScoreResponse> {

    private String fixtureId;

    public GetFinalScoreLoader(Context context, String fixtureId) {
        super(context);
        this.fixtureId = fixtureId;

    }

    @Override
    public void makeServerRequest(CommsCallBack<ScoreResponse> callback) {

        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .getFinalScore(fixtureId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true; no request handle is kept here to cancel.
        return true;
    }
}
