/*
 * Body holding one video id, sent under the JSON key video_id.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class CreateVideoEventRequest extends BaseRequest {

    @SerializedName("video_id")
    public int videoId;
    
}
