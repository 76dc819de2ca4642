/*
 * Requests the coach profile of the member id given at construction from the members API and
 * delivers it through CommsLoader.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.CoachProfile;

/**
 * A loader which will get the coach profile of a given member
 */

public class CoachProfileLoader extends CommsLoader<CoachProfile> {

    private int mMemberId;

    public CoachProfileLoader(Context context, int memberId){
        super(context);
        mMemberId = memberId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<CoachProfile> callback) {
        CommsEngine.getInstance(getContext()).getMembersAPI().getCoachProfile(mMemberId, callback);
    }

    /**
     * Returns true without stopping the request, so a task not yet delivered counts as cancelled.
     */
    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
