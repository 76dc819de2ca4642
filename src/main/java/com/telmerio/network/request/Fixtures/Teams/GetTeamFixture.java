/*
 * Fetches one fixture of a team from /teams/{teamid}/fixtures/{fixtureId} under the API base URL
 * and decodes it as a single Fixture. Four constructor flags choose which related data is
 * requested. getActionUrl adds one attach[] query entry per set flag, in a fixed order: periods,
 * selections, statuses, location.
 */
package com.telmerio.network.request.Fixtures.Teams;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.Fixture;

public class GetTeamFixture extends APIRequest<BaseRequest, Fixture> {
    private int teamid;
    private String fixtureId;
    private boolean withPeriods;
    private boolean withSelections;
    private boolean withStatuses;
    private boolean withLocation;

    public GetTeamFixture(final int teamid, String fixtureId,
                          boolean withPeriods, boolean withSelections,
                          boolean withStatuses, boolean withLocation,
                          RequestResponseHandler<Fixture> handler) {
        super(Fixture.class, handler);
        this.teamid = teamid;
        this.fixtureId = fixtureId;
        this.withPeriods = withPeriods;
        this.withSelections = withSelections;
        this.withStatuses = withStatuses;
        this.withLocation = withLocation;
    }

    @Override
    public String getActionUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(BuildConfig.API_BASE_URL + "/teams/");
        sb.append(teamid);
        sb.append("/fixtures/");
        // The fixture id is appended as text without encoding.
        sb.append(fixtureId);

        // There is no query string at all when every flag is false, so the URL then ends with the
        // fixture id.
        if (withPeriods || withSelections || withStatuses || withLocation) {
            sb.append("?");
            // hasPrefix tracks whether an entry precedes, so "&" never directly follows "?". For
            // example, withSelections and withLocation alone give
            // "?attach[]=selections&attach[]=location".
            boolean hasPrefix = false;
            if (withPeriods) {
                sb.append("attach[]=periods");
                hasPrefix = true;
            }

            if (withSelections) {
                if (hasPrefix) {
                    sb.append("&");
                }

                sb.append("attach[]=selections");
                hasPrefix = true;
            }

            if (withStatuses) {
                if (hasPrefix) {
                    sb.append("&");
                }
                sb.append("attach[]=statuses");
                hasPrefix = true;
            }

            // This is the last entry, so hasPrefix is not set afterwards.
            if (withLocation) {
                if (hasPrefix) {
                    sb.append("&");
                }
                sb.append("attach[]=location");
            }

        }

        return sb.toString();
    }
}
