/*
 * Loader that posts a score share. It is keyed by fixture id and team id rather than an event id,
 * and it passes these with the prebuilt request to the fixtures API, whose callback delivers a
 * SocialShareResponse. The fragment rebuilds it for each post.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;

public class SocialSharePostScoreLoader extends CommsLoader<SocialShareResponse> {

    private final SocialSharePostRequestModel request;
    private final String fixtureId;
    private final String teamId;

    public SocialSharePostScoreLoader(Context context, String fixtureId, String teamId, SocialSharePostRequestModel request) {
        super(context);
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.request = request;
    }

    @Override
    public void makeServerRequest(CommsCallBack<SocialShareResponse> callback) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().postSocialShareScore(fixtureId, teamId, request, callback);
    }

    /**
     * Always false; this class adds no step that stops a request once it has been sent.
     */
    @Override
    public boolean cancelServerRequest() {
        return false;
    }
}
