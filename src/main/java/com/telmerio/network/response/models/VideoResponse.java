/*
 * Gson model of a video. Its id comes from "video_id", and the URL, thumbnail, size and duration
 * fields are matched by their own names.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class VideoResponse extends BaseResponse {

    @SerializedName("video_id")
    public long id;

    public String title;

    public String description;

    public String video_url;

    public String thumbnail;

    public int width;

    public int height;

    public int duration;

}
