/*
 * Response for one recorded match event: ids for the player or opposition event, its event type,
 * team, member, opposition selection and fixture, the period and second, and a suggested score.
 * Ints missing from the JSON stay 0, so an eventId or oppEventId of 0 cannot be told apart from an
 * absent one.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class MatchEventResponse extends BaseResponse {
    @SerializedName("player_event_id")      public int eventId;
    @SerializedName("opposition_event_id")  public int oppEventId;
    @SerializedName("event_type_id")        public int eventTypeId;
    @SerializedName("team_id")              public int teamId;
    @SerializedName("member_id")            public int memberId;
    @SerializedName("period")               public int period;
    @SerializedName("second")               public int second;
    @SerializedName("suggested_score")      public SuggestedScore suggestedScore;
    @SerializedName("opposition_selection_id") public int selectionId;
    @SerializedName("fixture_id")           public String fixtureId;
}
