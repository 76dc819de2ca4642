/*
 * Fetches a team's players on a given date through the fixtures API of the CommsEngine from
 * getInstance, narrowed by a filter map and a search term, and returns a PlayersResponse.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.Config;
import com.telmerio.network.response.models.PlayersResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class TeamPlayersLoader extends CommsLoader<PlayersResponse> {

    private int mTeamId;

    private Map<String, List<String>> mFilters;

    private String mSearchTerm;

    private String mDate;

    public TeamPlayersLoader(
            Context context, int teamId, Date date, Map<String, List<String>> filters, String searchTerm) {
        super(context);
        mTeamId = teamId;
        mFilters = filters;
        mSearchTerm = searchTerm;
        // Formatted once, here, with Config.REQUEST_SIMPLE_DATE_FORMAT; that string is what every
        // request sends.
        mDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(date);
    }

    @Override
    public void makeServerRequest(CommsCallBack<PlayersResponse> callback) {

        // Goes through the fixtures API, not the members API, and passes the date before the
        // filters and search term, unlike the constructor order.
        CommsEngine
                .getInstance(getContext())
                .getFixturesAPI()
                .getPlayerForTeamOnDate(mTeamId, mDate, mFilters, mSearchTerm, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
