package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body holding a list of team ids, sent under the key team_ids.
 */
public class TeamIdsRequest extends BaseRequest {

    @SerializedName("team_ids")
    public List<Integer> teamIds;

    public TeamIdsRequest(List<Integer> teamIds) {
        this.teamIds = teamIds;
    }
}
