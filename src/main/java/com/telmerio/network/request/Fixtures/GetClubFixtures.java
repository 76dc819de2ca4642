/*
 * Builds a fixtures query for a club across several teams, with statuses and periods attached and
 * either a season or a date range, and parses the reply as a list of Fixture. The first
 * constructor stores the query fields, while the second passes a Link to the base class instead.
 * isArrayType reports true to match the List<Fixture> type token that both constructors give the
 * base class.
 */
package com.telmerio.network.request.Fixtures;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Fixture;

import java.util.List;

public class GetClubFixtures extends APIRequest<BaseRequest, Fixture> {

    private int clubId;
    private List<Integer> teamids;
    /**
     * A negative value means no season; any value of 0 or more is used instead of start and end.
     */
    private int season;
    private String start;
    private String end;

    public GetClubFixtures(int clubId, List<Integer> teamids, String start, String end, int season, ListRequestResponseHandler<Fixture> handler) {
        super(new TypeToken<List<Fixture>>(){}.getType(), handler);

        this.clubId = clubId;
        this.teamids = teamids;
        this.season = season;
        this.start = start;
        this.end = end;
    }

    public GetClubFixtures(Link next, ListRequestResponseHandler<Fixture> handler) {
        super(next, new TypeToken<List<Fixture>>(){}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        boolean hasAddedOneParameter = false;
        boolean hasAddedStartDate = false;

        StringBuffer actionURL = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        actionURL.append(clubId);
        actionURL.append("/fixtures/?");

        // Each team becomes its own team_ids[] entry joined by &, and the attach pair that follows
        // always begins with &.
        for(int team : teamids) {
            if(hasAddedOneParameter) {
                actionURL.append("&");
            }

            actionURL.append("team_ids[]=");
            actionURL.append(team);
            hasAddedOneParameter = true;
        }

        actionURL.append("&attach[]=statuses&attach[]=periods");

        // Example: clubId 7, teams [4,9] and season 2 give
        // /clubs/7/fixtures/?team_ids[]=4&team_ids[]=9&attach[]=statuses&attach[]=periods&season=2;
        // with season -1, the same place holds start_date, end_date, or both joined by &.
        if (start != null || end != null || season >= 0){
            // The attach parameters always precede the date parameters
            actionURL.append("&");

            if (season >= 0){
                actionURL.append("season=");
                actionURL.append(season);
            }
            else {
                if (start != null) {
                    actionURL.append("start_date=");
                    actionURL.append(start);
                    hasAddedStartDate = true;
                }

                if (end != null) {
                    if (hasAddedStartDate) {
                    actionURL.append("&");
                    }

                    actionURL.append("end_date=");
                    actionURL.append(end);
                }
            }
        }

        return actionURL.toString();
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }
}
