/*
 * Gson model holding a list of team ids from the "team_ids" key.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ids of the teams the user administers.
 */
public class TeamAdminTeams extends BaseResponse {
    @SerializedName("team_ids")
    public List<Integer> teamIds;

    /**
     * Returns true only when the key was present and the list holds at least one id. A missing key
     * leaves the list null, which returns false.
     */
    public boolean notEmpty() {
        return (teamIds != null) && (teamIds.size() > 0);
    }
}
