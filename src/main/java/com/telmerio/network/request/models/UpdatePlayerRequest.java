/*
 * Body for editing a player: names, position and a show-on-the-team flag, each mapped to its
 * snake_case JSON key.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class UpdatePlayerRequest extends BaseRequest {

    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    /**
     * Boxed Integer, so a caller can pass null for the position, unlike the int position in
     * UpdateCoachRequest.
     */
    @SerializedName("position_id")
    public Integer positionId;
    @SerializedName("show_on_the_team")
    public boolean showOnTheTeam;

    public UpdatePlayerRequest(String firstName,
                               String lastName,
                               Integer positionId,
                               boolean showOnTheTeam) {

        this.firstName = firstName;
        this.lastName = lastName;
        this.positionId = positionId;
        this.showOnTheTeam = showOnTheTeam;
    }


}
