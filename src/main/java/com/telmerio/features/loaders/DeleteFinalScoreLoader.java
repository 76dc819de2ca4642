/*
 * Asks the fixtures API to delete the final score of the fixture whose string id is given at
 * construction.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.BaseResponse;

/**
 * Loader to delete final score
 */
public class DeleteFinalScoreLoader extends CommsLoader<BaseResponse> {

    private String fixtureId;

    public DeleteFinalScoreLoader(Context context, String fixtureId) {
        super(context);
        this.fixtureId = fixtureId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<BaseResponse> callbackIn) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().deleteFinalScore(fixtureId, callbackIn);
    }

    /**
     * Returns true without stopping the request, so CommsTask.cancel succeeds for any task not yet
     * delivered.
     */
    @Override
    public boolean cancelServerRequest() {
        return true;
    }

}
