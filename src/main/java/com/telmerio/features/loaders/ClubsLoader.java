/*
 * Fetches a ClubsList through the club API and delivers it through CommsLoader; the result can
 * hold both club lists or a single updated club.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.ClubsList;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;

public class ClubsLoader extends CommsLoader<ClubsList> {

    public ClubsLoader(Context context) {
        super(context);
    }

    @Override
    public void makeServerRequest(CommsCallBack<ClubsList> callBackIn) {
        CommsEngine.getInstance(getContext()).getClubAPI().getClubs(callBackIn);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
