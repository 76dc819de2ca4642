/*
 * Fetches the social share suggestion score for one fixture and team. It passes both ids to the
 * fixtures API on the shared comms engine, and the callback comes from the inherited loader.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;

public class SocialShareSuggestionScoreLoader extends CommsLoader<SocialShareSuggestionResponse> {
    private final String fixtureId, teamId;

    public SocialShareSuggestionScoreLoader(Context context, String fixtureId, String teamId) {
        super(context);
        this.fixtureId = fixtureId;
        this.teamId = teamId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<SocialShareSuggestionResponse> callBack) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().getSocialShareSuggestionScore(fixtureId, teamId, callBack);
    }

    @Override
    public boolean cancelServerRequest() {
        // Reports that nothing was cancelled, so any call already sent runs to completion.
        return false;
    }
}
