package com.telmerio.api;

/**
 * A fixture and the team it belongs to, as needed to address it (teams/{team}/fixtures/{fixture}).
 */
public class FixturePair {

    public final int mTeamId;
    public final String mFixtureId;

    public FixturePair(int aTeamId, String aFixtureId) {
        mTeamId = aTeamId;
        mFixtureId = aFixtureId;
    }
}
