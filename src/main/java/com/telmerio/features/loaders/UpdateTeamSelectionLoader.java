/*
 * Updates one player selection within a team's selection for a fixture. All identifiers and the
 * request are final and set once in the constructor. makeServerRequest passes them to the fixtures
 * API's updateTeamSelection, and the result arrives as a PlayerSelection.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.request.models.UpdateTeamSelectionRequest;
import com.telmerio.network.response.models.PlayerSelection;

public class UpdateTeamSelectionLoader extends CommsLoader<PlayerSelection> {

    private final int mSelectionId;
    private final int mTeamId;
    private final String mFixtureId;
    private final UpdateTeamSelectionRequest mRequest;

    public UpdateTeamSelectionLoader(Context context, int teamId, String fixtureId, int selectionId, UpdateTeamSelectionRequest request) {

        super(context);
        mSelectionId = selectionId;
        mTeamId = teamId;
        mFixtureId = fixtureId;
        mRequest = request;
    }

    @Override
    public void makeServerRequest(CommsCallBack<PlayerSelection> cb) {
        // The argument order differs from the constructor's: fixture, team, selection, then
        // request.
        CommsEngine.getInstance(getContext()).getFixturesAPI().updateTeamSelection(mFixtureId, mTeamId, mSelectionId, mRequest, cb);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
