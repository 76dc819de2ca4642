/*
 * Fetches a team's paginated fixtures from the fixtures API of the CommsEngine from getInstance,
 * optionally bounded by start and end dates that are formatted only when the request is made.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.FixturesApi;
import com.telmerio.api.ListWithPagination;
import com.telmerio.network.Config;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.util.Date;

public class TeamFixturesLoader extends CommsLoader<ListWithPagination<Fixture>> {

    private int mTeamId;

    private Date mEndDate;

    private Date mStartDate;

    public TeamFixturesLoader(Context context, int teamId, Date startDate, Date endDate) {
        super(context);
        mTeamId = teamId;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    /**
     * Leaves both dates null, so null is sent for start and end.
     */
    public TeamFixturesLoader(Context context, int teamId) {
        super(context);
        mTeamId = teamId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<ListWithPagination<Fixture>> callback) {

        // Each bound is formatted with Config.REQUEST_SIMPLE_DATE_FORMAT only if it is set, and a
        // missing one is passed as null; either bound can be set without the other.
        String start = mStartDate != null ? Config.REQUEST_SIMPLE_DATE_FORMAT.format(mStartDate) : null;
        String end = mEndDate != null ? Config.REQUEST_SIMPLE_DATE_FORMAT.format(mEndDate) : null;
        final FixturesApi fixturesAPI = CommsEngine
                .getInstance(getContext())
                .getFixturesAPI();
        // Any exception is recorded as a non-fatal with a fixed message rather than the exception,
        // so its details are not reported, and it is not rethrown.
        try {
            fixturesAPI.getFixturesForTeam(mTeamId, start, end, -1, callback);
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException("Cant get fixtures for team");
        }
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
