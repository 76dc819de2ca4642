/*
 * Loads the player selections for a team's fixture from the fixtures API of the CommsEngine from
 * getInstance, with a flag choosing the opposition's side; all three values are fixed at
 * construction.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.PlayerSelection;

import java.util.List;

public class TeamSelectionLoader extends CommsLoader<List<PlayerSelection>> {

    private int mTeamId;
    private String mFixtureId;
    /**
     * Forwarded unchanged as the third argument of getFixtureSelections.
     */
    private boolean mOpposition;

    public TeamSelectionLoader(Context context, int teamId, String fixtureId, boolean aOpposition) {
        super(context);

        mFixtureId = fixtureId;
        mTeamId = teamId;
        mOpposition = aOpposition;
    }

    @Override
    public void makeServerRequest(CommsCallBack<List<PlayerSelection>> callback) {

        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .getFixtureSelections(mTeamId, mFixtureId, mOpposition, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
