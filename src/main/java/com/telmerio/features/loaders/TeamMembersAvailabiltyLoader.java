/*
 * Fetches a team's members with their availability on one date from the availability API of the
 * CommsEngine from getInstance, narrowed by a filter map and a search term.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.network.Config;
import com.telmerio.network.response.models.MembersResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class TeamMembersAvailabiltyLoader extends CommsLoader<ObjectWithPagination<MembersResponse>> {

    private int mTeamId;

    private String mDate;

    /**
     * Maps keys to lists of values; held by reference and forwarded as given, without being read
     * or copied here.
     */
    private Map<String, List<String>> mFilters;

    private String mSearchTerm;

    public TeamMembersAvailabiltyLoader(Context context, int teamId, Date date,
                                        Map<String, List<String>> filters, String searchTerm) {
        super(context);
        // Formatted once, at construction, with Config.REQUEST_SIMPLE_DATE_FORMAT, so every
        // request from this loader sends the same day string.
        mDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(date);
        mTeamId = teamId;
        mFilters = filters;
        mSearchTerm = searchTerm;
    }

    @Override
    public void makeServerRequest(CommsCallBack<ObjectWithPagination<MembersResponse>> callback) {
        CommsEngine
                .getInstance(getContext())
                .getAvailabilityApi()
                .getMembersWithAvailabilityOnDate(mTeamId, mDate, mFilters, mSearchTerm, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
