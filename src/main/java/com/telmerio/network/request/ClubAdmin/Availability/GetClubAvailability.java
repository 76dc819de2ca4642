/*
 * Builds the URL that fetches availability dates for one club, with an optional date range and
 * optional team ids as query parameters. The response is read as ClubAvailability. The constructor
 * only stores its inputs, and all of the work happens in getActionUrl.
 */
package com.telmerio.network.request.ClubAdmin.Availability;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.ClubAvailability;

import java.util.List;

public class GetClubAvailability extends APIRequest<BaseRequest, ClubAvailability> {
    private int clubId;
    private String startDate;
    private String endDate;
    private List<String> teamids;

    public GetClubAvailability(int clubId, String startDate, String endDate, List<String> teamids, RequestResponseHandler<ClubAvailability> handler) {
        super(ClubAvailability.class, handler);
        this.clubId = clubId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.teamids = teamids;
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(this.clubId);
        buffer.append("/availability/dates");
        // hasQuery records whether '?' has been written yet, so the first parameter gets '?' and
        // every later one gets '&'.
        boolean hasQuery = false;
        // The range is added only when both ends are set; if only one end is given, it is dropped.
        // Both values are appended exactly as given.
        if (this.startDate != null && this.endDate != null) {
            buffer.append("?start_date=");
            buffer.append(this.startDate);
            buffer.append("&end_date=");
            buffer.append(this.endDate);
            hasQuery = true;
        }

        if (this.teamids != null) {
            // Each id becomes its own team_ids[] parameter. For example, club 5 with range S..E
            // and ids [1,2] gives
            // .../clubs/5/availability/dates?start_date=S&end_date=E&team_ids[]=1&team_ids[]=2. An
            // empty list adds nothing.
            for (String teamid : this.teamids) {
                if (hasQuery) {
                    buffer.append("&");
                } else {
                    buffer.append("?");
                }
                buffer.append("team_ids[]=");
                buffer.append(teamid);
                hasQuery = true;
            }
        }

        return buffer.toString();
    }
}
