package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of match event of a sport (a goal, a card, ...), with what recording one needs and the
 * points it gives each side.
 */
public class EventType extends BaseResponse {
    @SerializedName("event_type_id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("requires_player")
    public boolean requiresPlayer;

    @SerializedName("requires_time")
    public boolean requiresTime;

    @SerializedName("can_have_video")
    public boolean canHaveVideo;

    @SerializedName("key_moment")
    public boolean keyMoment;

    @SerializedName("score_points")
    public int scorePoints;

    @SerializedName("opposition_points")
    public int oppositionPoints;
}
