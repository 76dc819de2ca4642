/*
 * Selection with the player's profile, plus first and last names for an opposition player.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class PlayerSelection extends Selection {
    @SerializedName("player") public PlayerProfile player;
    @SerializedName("first_name") public String oppositionFirstName;
    @SerializedName("last_name") public String oppositionLastName;
}
