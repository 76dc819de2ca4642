/*
 * Builds the API call that deletes one video, named only by its id in the URL; the reply is parsed
 * as a plain BaseResponse for the handler.
 */
package com.telmerio.network.request.Fixtures.Videos;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

public class DeleteVideo extends APIRequest<BaseRequest, BaseResponse> {

    private int videoId;

    public DeleteVideo(int videoId, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.videoId = videoId;
    }

    @Override
    public String getActionUrl() {
        // Appends the id to the videos path, so id 42 yields API_BASE_URL + "/videos/42".
        return new StringBuffer()
                .append(BuildConfig.API_BASE_URL + "/videos/")
                .append(videoId)
                .toString();
    }

    @Override
    protected int getMethod() {
        return 3;
    }
}
