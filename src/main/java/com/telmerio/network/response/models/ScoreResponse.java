/*
 * Score update for a fixture: home and away scores as strings, a status, elapsed time, attendance,
 * a note and any walkover winner.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class ScoreResponse extends BaseResponse {
    @SerializedName("fixture_id") public String fixtureId;
    public String type;
    public String home;
    public String away;
    public String status;
    public int elapsed;
    public int attendance;
    public String note;
    @SerializedName("walkover_winner") public String walkoverWinner;
}
