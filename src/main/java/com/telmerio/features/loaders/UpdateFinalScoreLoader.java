/*
 * Sends a final score update for one fixture. The constructor keeps the fixture id and the
 * prepared request, and makeServerRequest passes both with the callback to the fixtures API, whose
 * result arrives as a ScoreResponse.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.request.models.UpdateScoreRequest;
import com.telmerio.network.response.models.ScoreResponse;

public class UpdateFinalScoreLoader extends CommsLoader<ScoreResponse> {
    private String fixtureId;
    private final UpdateScoreRequest request;

    public UpdateFinalScoreLoader(Context context, String fixtureId, UpdateScoreRequest request) {
        super(context);
        this.fixtureId = fixtureId;
        this.request = request;
    }

    @Override
    public void makeServerRequest(CommsCallBack<ScoreResponse> callBack) {
        CommsEngine.getInstance(getContext())
                .getFixturesAPI()
                .updateFinalScore(fixtureId, request, callBack);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true; nothing is stopped here.
        return true;
    }
}
