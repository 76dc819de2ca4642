/*
 * Deletes a selection from a fixture through the fixtures API, identified by team id, fixture id
 * and selection id, and passes the opposition flag along.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.BaseResponse;

/**
 * Loader to delete the selection
 */
public class DeleteSelectionLoader extends CommsLoader<BaseResponse> {

    private String mFixtureId;
    private int mTeamId;
    private int mSelectionId;
    private boolean mOpposition;

    public DeleteSelectionLoader(Context context, int teamId, String fixtureId, int selectionId, boolean opposition) {
        super(context);

        mTeamId = teamId;
        mFixtureId = fixtureId;
        mSelectionId = selectionId;
        mOpposition = opposition;
    }

    @Override
    public void makeServerRequest(CommsCallBack<BaseResponse> callbackIn) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().deleteSelection(mTeamId, mFixtureId, mSelectionId, mOpposition, callbackIn);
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
