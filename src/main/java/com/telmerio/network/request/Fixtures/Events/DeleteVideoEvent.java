/*
 * Builds the call that detaches one video from a match event. The path nests the video id under
 * the event id, under the collection the opposition flag selects. No body of its own is supplied,
 * and the reply is parsed as BaseResponse.
 */
package com.telmerio.network.request.Fixtures.Events;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteVideoEvent extends APIRequest<BaseRequest, BaseResponse> {

    private int eventId;
    private boolean opposition;
    private int videoId;

    public DeleteVideoEvent(int _eventId, boolean _opposition, int _videoId, RequestResponseHandler<BaseResponse> _requestResponseHandler) {
        super(BaseResponse.class, _requestResponseHandler);
        eventId = _eventId;
        opposition = _opposition;
        videoId = _videoId;
    }

    @Override
    protected int getMethod() {
        return 3;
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
        targetURL.append('/').append(eventId);
        // The segment here is singular /video/. Example: eventId 12, videoId 40 and opposition
        // false give base URL + /match-player-events/12/video/40.
        targetURL.append("/video/").append(videoId);
        return targetURL.toString();
    }

}
