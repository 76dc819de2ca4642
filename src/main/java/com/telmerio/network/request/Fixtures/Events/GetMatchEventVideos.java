/*
 * Builds the read of the videos linked to one match event, delivered through a
 * ListRequestResponseHandler of VideoResponse. One constructor hands a Link to the base class. The
 * other stores an event id and opposition flag that getActionUrl turns into a path, and only that
 * second constructor sets those two fields.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.VideoResponse;

import java.lang.reflect.Type;

public class GetMatchEventVideos extends APIRequest<BaseRequest, VideoResponse> {

    private int eventId;

    private boolean opposition;

    //----------------------Constructor-----------------------------------

    public GetMatchEventVideos(Link _link, ListRequestResponseHandler<VideoResponse> _requestResponseHandler) {
        // Sets neither eventId nor opposition, so they keep their defaults of 0 and false.
        super(_link, VideoResponse.class, _requestResponseHandler);
    }

    public GetMatchEventVideos(int _eventId, boolean _opposition, ListRequestResponseHandler<VideoResponse> _requestResponseHandler) {
        // The cast makes the compiler match a base constructor whose first parameter is a Type.
        super((Type) VideoResponse.class, _requestResponseHandler);
        eventId = _eventId;
        opposition = _opposition;
    }

    //-----------------------Overridden Methods-------------------------------

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        if (opposition) {
            targetURL.append("/match-opposition-events");
        }
        else {
            targetURL.append("/match-player-events");
        }
        targetURL.append('/').append(eventId);
        // Example: eventId 12 with opposition false gives base URL +
        // /match-player-events/12/video.
        targetURL.append("/video");
        return targetURL.toString();
    }

}
