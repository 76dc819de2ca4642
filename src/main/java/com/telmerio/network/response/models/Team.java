/*
 * Gson model of a team: its id and name, the ids of its club and age group, and its gender, each
 * read from the annotated JSON key.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class Team extends BaseResponse {
    @SerializedName("team_id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("club_id")
    public int clubId;

    @SerializedName("age_group_id")
    public int ageGroupId;

    @SerializedName("gender")
    public String gender;
}
