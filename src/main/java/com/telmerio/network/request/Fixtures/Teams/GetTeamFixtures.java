/*
 * Lists a team's fixtures from /teams/{teamid}/fixtures/ under the API base URL and decodes them
 * as a List of Fixture. The query holds either a season or a start/end date range, never both. It
 * always ends with attach[] entries for periods, selections and statuses, in that order.
 */
package com.telmerio.network.request.Fixtures.Teams;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.Fixture;

import java.util.List;

public class GetTeamFixtures extends APIRequest<BaseRequest, Fixture> {
    private int teamid;
    private int season;
    private String start;
    private String end;

    public GetTeamFixtures(int teamid, String start, String end, int year, ListRequestResponseHandler<Fixture> handler) {
        super(new TypeToken<List<Fixture>>(){}.getType(), handler);
        this.teamid = teamid;
        this.season = year;
        this.start = start;
        this.end = end;
    }

    @Override
    public String getActionUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(BuildConfig.API_BASE_URL + "/teams/");
        sb.append(teamid);
        sb.append("/fixtures/");
        sb.append("?");

        // hasPrefix starts true because the season branch always writes an entry. The else branch
        // resets it and sets it again only when a date is written.
        boolean hasPrefix = true;

        //Always have only one
        if (season >= 0) {
            sb.append("season=");
            sb.append(season);
        } else {
            hasPrefix = false;

            if (start != null) {
                sb.append("start_date=");
                sb.append(start);
                hasPrefix = true;
            }

            if (end != null) {
                if (hasPrefix) {
                    sb.append("&");
                }

                sb.append("end_date=");
                sb.append(end);
                hasPrefix = true;
            }
        }

        // This is the separator before the fixed attachments, skipped when nothing precedes it.
        // For example, season -1 with null start and end gives
        // "?attach[]=periods&attach[]=selections&attach[]=statuses", while season 5 gives
        // "?season=5&attach[]=periods&...".
        if (hasPrefix) {
            sb.append("&");
        }
        sb.append("attach[]=periods");

        sb.append("&");
        sb.append("attach[]=selections");

        sb.append("&");
        sb.append("attach[]=statuses");

        return sb.toString();
    }

    /**
     * Returns true, matching the List<Fixture> type given to the superclass.
     */
    @Override
    protected boolean isArrayType() {
        return true;
    }

}
