/*
 * Named group of formations, identified by formation_group_id and tied to a sport_id.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormationGroup {
    @SerializedName("formation_group_id") public int id;
    @SerializedName("sport_id") public int sportId;
    public String name;

    public List<Formation> formations;
}
