/*
 * Builds the API call that creates a video. The constructor keeps the caller's CreateVideoRequest,
 * which getRequestBody returns as the body. Replies are parsed as VideoResponse and passed to the
 * handler.
 */
package com.telmerio.network.request.Fixtures.Videos;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateVideoRequest;
import com.telmerio.network.response.models.VideoResponse;

public class CreateVideo extends APIRequest<CreateVideoRequest, VideoResponse> {

    /**
     * getRequestBody returns this same object, so changes made to it after construction appear in
     * the body.
     */
    final CreateVideoRequest request;

    public CreateVideo(CreateVideoRequest request, RequestResponseHandler<VideoResponse> handler) {
        super(VideoResponse.class, handler);
        this.request = request;
    }

    @Override
    public CreateVideoRequest getRequestBody() {
        return request;
    }

    @Override
    public String getActionUrl() {
        // Fixed collection path with no id; compare DeleteVideo, which appends one.
        return BuildConfig.API_BASE_URL + "/videos";
    }

    @Override
    protected int getMethod() {
        return 2;
    }
}
