/*
 * Builds the call that attaches a video to a match event. The URL is assembled from the opposition
 * flag and the event id. The body is a fresh CreateVideoEventRequest carrying only the video id,
 * and the reply is parsed into MatchEventVideoResponse for the handler.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateVideoEventRequest;
import com.telmerio.network.response.models.MatchEventVideoResponse;

public class CreateVideoEvent extends APIRequest<CreateVideoEventRequest, MatchEventVideoResponse> {

    private int eventId;
    private boolean opposition;
    private int videoId;

    public CreateVideoEvent(int _eventId, boolean _opposition, int _videoId, RequestResponseHandler<MatchEventVideoResponse> _requestResponseHandler) {
        super(MatchEventVideoResponse.class, _requestResponseHandler);
        eventId = _eventId;
        opposition = _opposition;
        videoId = _videoId;
    }

    @Override
    protected int getMethod() {
        return 2;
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
        // Example: eventId 12 with opposition false gives base URL +
        // /match-player-events/12/videos. This plural segment differs from the singular /video
        // used by GetMatchEventVideos and DeleteVideoEvent.
        targetURL.append('/').append(eventId);
        targetURL.append("/videos");
        return targetURL.toString();
    }

    @Override
    public CreateVideoEventRequest getRequestBody() {
        // A new body object is built on each call, so the video id sent is always the one given to
        // the constructor.
        CreateVideoEventRequest request = new CreateVideoEventRequest();
        request.videoId = videoId;
        return request;
    }

}
