/*
 * Loader that posts a share for an opposition event. It keeps the event id and the prebuilt
 * request and sends them through the fixtures API's opposition endpoint, whose callback delivers a
 * SocialShareResponse. The fragment creates a new one for each post.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;

public class SocialSharePostOppositionEventLoader extends CommsLoader<SocialShareResponse> {

    private final SocialSharePostRequestModel request;
    private final String playerEventId;

    public SocialSharePostOppositionEventLoader(Context context, String playerEventId, SocialSharePostRequestModel request) {
        super(context);
        this.playerEventId = playerEventId;
        this.request = request;
    }

    @Override
    public void makeServerRequest(CommsCallBack<SocialShareResponse> callback) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().postSocialShareEventOpposition(playerEventId, request, callback);
    }

    /**
     * Always false; this class adds no step that stops a request once it has been sent.
     */
    @Override
    public boolean cancelServerRequest() {
        return false;
    }
}
