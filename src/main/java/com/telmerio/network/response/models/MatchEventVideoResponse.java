/*
 * Links a video id to the player or opposition event it belongs to; an id absent from the JSON
 * reads as 0.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class MatchEventVideoResponse extends BaseResponse {
    @SerializedName("video_id")             public int videoId;
    @SerializedName("player_event_id")      public int playerEventId;
    @SerializedName("opposition_event_id")  public int oppositionEventId;
}
