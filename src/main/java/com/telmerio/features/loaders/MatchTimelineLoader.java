/*
 * Fetches the event timeline of a fixture for a team from the fixtures API of the CommsEngine from
 * getInstance, using the team id and fixture id stored at construction.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.TimelineResponse;

public class MatchTimelineLoader extends CommsLoader<TimelineResponse> {

    private static final String LOG_TAG = "MatchTimelineLoader";

    private String mFixtureId;

    private int mTeamId;

    public MatchTimelineLoader(Context context, int teamId, String fixtureId) {
        super(context);
        mFixtureId = fixtureId;
        mTeamId = teamId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<TimelineResponse> callback) {
        // Team id goes before fixture id here, the reverse of the constructor's parameter order,
        // so keep the two apart when editing.
        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .getEventTimeline(mTeamId, mFixtureId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
