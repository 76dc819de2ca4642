package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * One of the coach positions of a sport (SportInfoResponse.coachPositions).
 */
public class CoachPosition extends BaseResponse {
    @SerializedName("position_id")
    public int positionId;

    @SerializedName("name")
    public String name;
}
