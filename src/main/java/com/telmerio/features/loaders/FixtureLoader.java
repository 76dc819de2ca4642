/*
 * Fetches one fixture for a team through the fixtures API of the CommsEngine from getInstance,
 * handing the Fixture to the callback passed to makeServerRequest. The constructor only stores the
 * two ids; nothing is requested until makeServerRequest runs.
 */
package com.telmerio.features.loaders;

import android.content.Context;
import android.util.Log;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.Fixture;

public class FixtureLoader extends CommsLoader<Fixture> {

    private static final String LOG_TAG = "FixtureLoader";

    private String mFixtureId;

    private int mTeamId;

    public FixtureLoader(Context context, int teamId, String fixtureId) {
        super(context);
        Log.v(LOG_TAG, "FixtureLoader");

        mFixtureId = fixtureId;
        mTeamId = teamId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<Fixture> callback) {

        Log.i(LOG_TAG, "makeServerRequest: " + callback);
        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .getFixtureForId(mTeamId, mFixtureId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true; the loader keeps no request handle of its own to cancel.
        return true;
    }
}
