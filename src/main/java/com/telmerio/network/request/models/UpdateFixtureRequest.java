/*
 * Turns a Fixture into an update body. Each field is copied only when the fixture's matching
 * can-be-updated flag allows it, so a field whose flag is false stays null. The location id is
 * resolved from the fixture or from its nested location. toString prints the same fields.
 */
package com.telmerio.network.request.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.utils.DateTimeUtils;

public class UpdateFixtureRequest extends BaseRequest {

    @SerializedName("home_team_name")
    public String homeTeam;
    @SerializedName("away_team_name")
    public String awayTeam;
    public String date;
    @SerializedName("ha")
    public String homeAway;
    @SerializedName("meet_time")
    public String meetTime;
    public String instructions;
    @SerializedName("published_state")
    public String publishedState;
    @SerializedName("formation_id")
    public int formation;
    public int starters;
    public String type;
    @SerializedName("location_id")
    public Integer location_id;

    /**
     * Marked transient, so Gson leaves it out when this object is serialized. It formats dates as
     * yyyy-MM-dd'T'HH:mm:ssZ and writes null fields.
     */
    private transient Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .serializeNulls()
            .create();

    public UpdateFixtureRequest(Fixture fixture) {

        if (fixture.teamNamesCanBeUpdated) {
            this.homeTeam = fixture.homeName;
            this.awayTeam = fixture.awayName;
        }

        // The date is set only when it is non-null and both the kickoff flag and the key-data flag
        // are true; otherwise it stays null.
        if (fixture.date != null && fixture.kickoffCanBeUpdated && fixture.keyFixtureDataCanBeUpdated) {
            date = DateTimeUtils.getDateTimeForFixturesApi(fixture.date);
        }

        // homeAway, publishedState, formation and starters are copied with no flag check.
        this.homeAway = fixture.homeAway;

        if (fixture.teamSpecificDataCanBeUpdated) {
            this.meetTime = fixture.meetTime;
            this.instructions = fixture.instructions;
        }

        this.publishedState = fixture.published_state;
        this.formation = fixture.formation_id;
        this.starters = fixture.starters;

        if (fixture.keyFixtureDataCanBeUpdated) {
            this.type = fixture.type;
        }

        // This step changes the fixture passed in. When fixture.locationId is 0 and the nested
        // location has a positive id, that id is written back. For example, locationId 0 and
        // location.id 7 make fixture.locationId 7.
        if (fixture.locationId == 0) {
            if (fixture.location != null) {
                if (fixture.location.id != null && fixture.location.id > 0) {
                    fixture.locationId = fixture.location.id;
                }
            }
        }

        // A negative id becomes 0, so location_id is never negative; in the example above it
        // becomes 7.
        this.location_id = fixture.locationId > 0 ? fixture.locationId : 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UpdateFixtureRequest{");
        sb.append("homeTeam='").append(homeTeam).append('\'');
        sb.append(", awayTeam='").append(awayTeam).append('\'');
        sb.append(", date='").append(date).append('\'');
        sb.append(", homeAway='").append(homeAway).append('\'');
        sb.append(", meetTime='").append(meetTime).append('\'');
        sb.append(", instructions='").append(instructions).append('\'');
        sb.append(", publishedState='").append(publishedState).append('\'');
        sb.append(", formation=").append(formation);
        sb.append(", starters=").append(starters);
        sb.append(", type=").append(type);
        sb.append(", location_id=").append(location_id);
        sb.append('}');
        return sb.toString();
    }
}
