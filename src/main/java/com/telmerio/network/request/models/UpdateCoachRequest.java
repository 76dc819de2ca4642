/*
 * Copies the editable fields of a CoachProfile into a body keyed first_name, last_name,
 * position_id and show_on_the_team.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.CoachProfile;

public class UpdateCoachRequest extends BaseRequest {

    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("position_id")
    public int position;
    @SerializedName("show_on_the_team")
    public boolean showOnTeam;

    public UpdateCoachRequest(CoachProfile coach) {
        // A null coach throws NullPointerException here; the constructor only reads the profile
        // and never changes it.
        this.firstName = coach.firstName;
        this.lastName = coach.lastName;
        this.position = coach.position;
        this.showOnTeam = coach.showOnTeam;
    }

}
