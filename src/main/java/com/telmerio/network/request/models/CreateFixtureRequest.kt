/*
 * Holds the fields of a new team fixture for Gson to serialize; every field is a nullable String
 * that stays null until set.
 */
package com.telmerio.network.request.models

import com.google.gson.annotations.SerializedName

/**
 * Create Team Fixture Request Body
 */
class CreateFixtureRequest : BaseRequest() {
    @SerializedName("home_team_name")
    var homeTeam: String? = null

    @SerializedName("away_team_name")
    var awayTeam: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("ha")
    var homeAway: String? = null

    var date: String? = null
}
