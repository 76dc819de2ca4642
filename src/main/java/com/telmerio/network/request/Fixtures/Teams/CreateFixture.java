/*
 * Creates a fixture for a team. The caller's CreateFixtureRequest is returned by getRequestBody as
 * the body. The season and date values are placed by getActionUrl in the query string of
 * /teams/{teamId}/fixtures/. The reply is decoded as a single Fixture, and getMethod is overridden
 * to return 2.
 */
package com.telmerio.network.request.Fixtures.Teams;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateFixtureRequest;
import com.telmerio.network.response.models.Fixture;

public class CreateFixture extends APIRequest<CreateFixtureRequest, Fixture> {
    private CreateFixtureRequest request;
    public int teamId;
    /**
     * Sent as season= only when it is zero or greater, so passing a negative year leaves it out of
     * the query.
     */
    public int season;
    public String start;
    public String end;

    public CreateFixture(int teamid, CreateFixtureRequest request,
                         String start, String end, int year,
                         RequestResponseHandler<Fixture> handler) {
        super(Fixture.class, handler);
        this.teamId = teamid;
        this.season = year;
        this.start = start;
        this.end = end;

        this.request = request;
    }

    @Override
    public String getActionUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(BuildConfig.API_BASE_URL + "/teams/");
        sb.append(teamId);
        sb.append("/fixtures/");

        // The "?" is added only when some parameter will follow. A season of zero or more is
        // enough on its own to open the query, while season -1 with null start and end gives just
        // ".../fixtures/".
        if (start != null || end != null || season >= 0) {
            sb.append("?");
            // hasPrefix marks that an entry is already written, so "&" separates entries. For
            // example, season -1, start "a" and end "b" give "?start_date=a&end_date=b". start and
            // end are appended as given, without encoding.
            boolean hasPrefix = false;

            if (season >= 0) {
                sb.append("season=");
                sb.append(season);
                hasPrefix = true;
            }

            if (start != null) {
                if (hasPrefix) {
                    sb.append("&");
                }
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
            }
        }

        return sb.toString();
    }

    @Override
    public CreateFixtureRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 2;
    }
}
