/*
 * Gson model of one sport's reference data: its id, name and landscape field-of-play image URL,
 * plus lists of player positions, coach positions, event type groups, periods and formations. Each
 * field is read from the JSON key named in its annotation.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportInfoResponse extends BaseResponse {
    @SerializedName("sport_id")
    public int id;
    @SerializedName("name")
    public String sportName;
    @SerializedName("field_of_play_landscape")
    public String emptyFormationImageUrl;

    @SerializedName("player_positions")
    public List<PlayerPosition> playerPositions;
    @SerializedName("coach_positions")
    public List<CoachPosition> coachPositions;

    @SerializedName("event_type_groups")
    public List<EventTypeGroup> eventTypeGroups;

    public List<Period> periods;

    @SerializedName("formations_by_starters")
    public List<FormationStarter> formationByStarters;
}
