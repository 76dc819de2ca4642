/*
 * Deletes one or more fixtures, each given as a club id and fixture id pair, in a single fixtures
 * API call. The Boolean result is delivered through CommsLoader.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.FixturePair;

import java.util.ArrayList;
import java.util.List;

/**
 * A loader which deletes fixtures on the server
 */

public class DeleteFixturesLoader extends CommsLoader<Boolean> {

    final List<FixturePair> mFixtureIds;

    public DeleteFixturesLoader(Context context, List<FixturePair> ids) {
        super(context);
        // The caller's list is kept by reference, so edits to it before the request is made change
        // which fixtures are deleted.
        mFixtureIds = ids;
    }

    public DeleteFixturesLoader(Context context, int clubId, String fixtureId) {
        super(context);
        // The single-fixture form wraps one pair in a new list, so both constructors feed the same
        // request.
        mFixtureIds = new ArrayList<>();
        mFixtureIds.add(new FixturePair(clubId, fixtureId));
    }

    @Override
    public void makeServerRequest(CommsCallBack<Boolean> callbackIn) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().deleteFixtures(mFixtureIds, callbackIn);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }

}
