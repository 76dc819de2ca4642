/*
 * Loader that fetches the suggested post for an opposition event by its id through the fixtures
 * API's opposition endpoint. Its result fills the same share form.
 */
package com.telmerio.features.matchCentre.scoring.socialShare;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;

public class SocialShareSuggestionEventOppositionLoader extends CommsLoader<SocialShareSuggestionResponse> {

    private final String eventId;

    public SocialShareSuggestionEventOppositionLoader(Context context, String eventId) {
        super(context);
        this.eventId = eventId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<SocialShareSuggestionResponse> callback) {
        CommsEngine.getInstance(getContext()).getFixturesAPI().getSocialShareSuggestionEventOpposition(eventId, callback);
    }

    /**
     * Always false; this class adds no step that stops a request once it has been sent.
     */
    @Override
    public boolean cancelServerRequest() {
        return false;
    }
}
