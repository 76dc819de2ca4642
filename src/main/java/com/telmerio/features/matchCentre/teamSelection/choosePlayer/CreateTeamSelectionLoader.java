/*
 * Sends one server request that creates a team selection, placing a member in a position of a
 * fixture for a team. The values are fixed at construction and sent as they are, and the outcome
 * reaches the CommsCallBack supplied by CommsLoader.
 */
package com.telmerio.features.matchCentre.teamSelection.choosePlayer;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.network.response.models.PlayerSelection;

public class CreateTeamSelectionLoader extends CommsLoader<PlayerSelection> {
    private int teamId, memberId, position;
    private String fixtureId;

    public CreateTeamSelectionLoader(Context context, int teamId, String fixtureId, int memberId, int position) {
        super(context);
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.memberId = memberId;
        this.position = position;
    }

    @Override
    public void makeServerRequest(CommsCallBack<PlayerSelection> callBack) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().createTeamSelection(teamId, fixtureId, memberId, position, callBack);
    }

    @Override
    public boolean cancelServerRequest() {
        // This returns true and makes no call to the server.
        return true;
    }
}
