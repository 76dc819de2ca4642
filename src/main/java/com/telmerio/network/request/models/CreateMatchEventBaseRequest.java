/*
 * Adds fixture and team ids to the event fields from UpdateMatchEventBaseRequest; the subclasses
 * fill in who the event is about.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class CreateMatchEventBaseRequest extends UpdateMatchEventBaseRequest {

    @SerializedName("fixture_id")
    public String fixtureId;
    @SerializedName("team_id")
    public int teamId;

    /**
     * Stays 0 unless a subclass sets it; the opposition subclass sets it, and the player subclass
     * leaves it alone.
     */
    @SerializedName("opposition_selection_id")
    public long oppositionSelectionId;

    public CreateMatchEventBaseRequest(
            int eventTypeId,
            String fixtureId,
            int teamId,
            int second,
            int period
    ) {
        super(eventTypeId, second, period);
        this.fixtureId = fixtureId;
        this.teamId = teamId;
    }

}
