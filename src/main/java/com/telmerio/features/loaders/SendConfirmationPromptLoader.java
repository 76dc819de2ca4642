/*
 * Sends a confirmation prompt for a team's fixture to one or more selections through the fixtures
 * API of the CommsEngine from getInstance. Both constructors store the team id, the fixture id and
 * a list of selection ids for makeServerRequest to forward.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;

import java.util.ArrayList;
import java.util.List;

public class SendConfirmationPromptLoader extends CommsLoader<Boolean> {

    private int mTeamId;

    private String mFixtureId;

    private List<Integer> mSelectionIds;

    public SendConfirmationPromptLoader(Context context, int teamId, String fixtureId, int selectionId) {
        super(context);
        mTeamId = teamId;
        mFixtureId = fixtureId;
        // A lone selection id is wrapped in a new one-element list, for example 12 gives [12], so
        // the request has the same shape as with the list constructor.
        mSelectionIds = new ArrayList<>();
        mSelectionIds.add(selectionId);
    }

    public SendConfirmationPromptLoader(Context context, int teamId,
                                        String fixtureId, List<Integer> selectionIds) {
        super(context);
        mTeamId = teamId;
        mFixtureId = fixtureId;
        mSelectionIds = selectionIds;
    }

    @Override
    public void makeServerRequest(CommsCallBack<Boolean> callback) {
        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .sendConfirmationPrompt(mTeamId, mFixtureId, mSelectionIds, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
