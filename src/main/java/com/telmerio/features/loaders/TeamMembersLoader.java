/*
 * Fetches a team's members from the members API of the CommsEngine from getInstance, narrowed by a
 * filter map and a search term. No date is involved, and all three values are stored at
 * construction and forwarded unchanged.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.network.response.models.MembersResponse;

import java.util.List;
import java.util.Map;

public class TeamMembersLoader extends CommsLoader<ObjectWithPagination<MembersResponse>> {

    private int mTeamId;

    /**
     * Keys map to lists of values; held by reference, so changes the caller makes before the
     * request show up in it.
     */
    private Map<String, List<String>> mFilters;

    private String mSearchTerm;

    public TeamMembersLoader(Context context, int teamId, Map<String, List<String>> filters, String searchTerm) {
        super(context);
        mTeamId = teamId;
        mFilters = filters;
        mSearchTerm = searchTerm;
    }

    @Override
    public void makeServerRequest(CommsCallBack<ObjectWithPagination<MembersResponse>> callback) {

        CommsEngine
                .getInstance(getContext())
                .getMembersAPI()
                .getMembersForTeam(mTeamId, mFilters, mSearchTerm, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
