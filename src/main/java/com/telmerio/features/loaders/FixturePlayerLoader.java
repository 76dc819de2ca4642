/*
 * Loads the player selections for a fixture by passing the stored team id, fixture id and
 * opposition flag to the fixtures API of the CommsEngine from getInstance; the list reaches the
 * callback given to makeServerRequest.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.PlayerSelection;

import java.util.List;

public class FixturePlayerLoader extends CommsLoader<List<PlayerSelection>> {

    private int mTeamId;

    private final String aFixtureId;
    /**
     * Chooses whose selections are asked for; forwarded unchanged as the third argument.
     */
    private final boolean opposition;

    public FixturePlayerLoader(Context context, int teamId, String fixtureId, boolean opposition) {
        super(context);
        mTeamId = teamId;
        aFixtureId = fixtureId;
        this.opposition = opposition;
    }

    @Override
    public void makeServerRequest(CommsCallBack<List<PlayerSelection>> callback) {
        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .getFixtureSelections(mTeamId, aFixtureId, opposition, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
