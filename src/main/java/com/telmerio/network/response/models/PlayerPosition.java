/*
 * Group of player positions, given by a group id and a name; each Position has a nullable id and a
 * name.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerPosition {

    @SerializedName("group_id") public String groupId;
    @SerializedName("name") public String name;
    @SerializedName("positions") public List<Position> positions;

    public static class Position {
        @SerializedName("position_id") public Integer positionId;
        @SerializedName("name") public String name;
    }
}
