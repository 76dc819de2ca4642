/*
 * Body carrying one team id, which Gson writes under the JSON key team_id.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class TeamIdRequest extends BaseRequest {

    @SerializedName("team_id")
    public int teamId;

    public TeamIdRequest(int teamId) {
        this.teamId = teamId;
    }

}
