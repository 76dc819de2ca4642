/*
 * Builds the list read of match events for a fixture, parsed as a List of MatchEventResponse
 * through a Gson TypeToken. Either a Link is handed to the base class, or the fixture id, team id
 * and opposition flag are stored and turned into a filtered query URL. Player events are filtered
 * by both fixture and team, while opposition events are filtered by fixture only.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.MatchEventResponse;

import java.util.List;

public class GetMatchEvents extends APIRequest<BaseRequest, MatchEventResponse> {

    private String fixtureId;

    private int teamId;

    private boolean opposition;

    //----------------------Constructor-----------------------------------

    public GetMatchEvents(Link _link, ListRequestResponseHandler<MatchEventResponse> _responseListener) {
        // The anonymous TypeToken subclass keeps the generic List element type at runtime, which a
        // plain class literal cannot express.
        super(_link, new TypeToken<List<MatchEventResponse>>() {}.getType(), _responseListener);
    }

    public GetMatchEvents(String _fixtureId, int _teamId, boolean _opposition, ListRequestResponseHandler<MatchEventResponse> _responseListener) {
        super(new TypeToken<List<MatchEventResponse>>() {}.getType(), _responseListener);
        fixtureId = _fixtureId;
        teamId = _teamId;
        opposition = _opposition;
    }

    //-----------------------Overridden Methods-------------------------------

    protected boolean isArrayType() {
        return true;
    }

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        if (opposition) {
            targetURL.append("/match-opposition-events");
        }
        else {
            targetURL.append("/match-player-events");
        }
        // fixtureId is appended as given, with no URL encoding.
        targetURL.append("?fixture_id=").append(fixtureId);
        // Example: fixture abc, team 5 and opposition false give ?fixture_id=abc&team_id=5. With
        // opposition true the teamId field is ignored and only ?fixture_id=abc is sent.
        if (!opposition) {
            targetURL.append("&team_id=").append(teamId);
        }
        return targetURL.toString();
    }
}
