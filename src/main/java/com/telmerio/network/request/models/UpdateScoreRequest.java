/*
 * Body for a score and result. The no-argument constructor fills in defaults, while the other
 * constructor sets every field from its arguments.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class UpdateScoreRequest extends BaseRequest {

    public String home;
    public String away;
    public int elapsed;
    public String note;
    public String type;
    public String status;
    public int attendance;
    @SerializedName("walkover_winner")
    public String walkoverWinner;
    public int teamId;

    /**
     * Strings start empty and numbers start at 0, but type stays null and teamId starts at -1
     * rather than 0.
     */
    public UpdateScoreRequest() {
        home = "";
        away = "";
        elapsed = 0;
        status = "";
        attendance = 0;
        note = "";
        walkoverWinner = "";
        teamId = -1;
    }

    public UpdateScoreRequest(String home,
                              String away,
                              int elapsed,
                              String type,
                              String status,
                              int attendance,
                              String note,
                              String walkoverWinner,
                              int teamId) {

        this.home = home;
        this.away = away;
        this.elapsed = elapsed;
        this.type = type;
        this.status = status;
        this.attendance = attendance;
        this.note = note;
        this.walkoverWinner = walkoverWinner;
        this.teamId = teamId;
    }

}
