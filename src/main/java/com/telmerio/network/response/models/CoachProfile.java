package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * A member's coach profile. The same keys are sent back by UpdateCoachRequest.
 */
public class CoachProfile extends BaseResponse {
    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("avatar")
    public String avatar;

    /**
     * The id of one of the sport's coach positions.
     */
    @SerializedName("position_id")
    public int position;

    @SerializedName("show_on_the_team")
    public boolean showOnTeam;
}
