/*
 * Fetches the player profile of one member by id from the members API of the CommsEngine from
 * getInstance; the id is set at construction and the PlayerProfile reaches the callback given to
 * makeServerRequest.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.PlayerProfile;

public class PlayerProfileLoader extends CommsLoader<PlayerProfile> {

    private int mMemberId;

    public PlayerProfileLoader(Context context, int memberId) {
        super(context);
        mMemberId = memberId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<PlayerProfile> callback) {
        CommsEngine
                .getInstance(getContext())
                .getMembersAPI()
                .getPlayerProfile(mMemberId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
