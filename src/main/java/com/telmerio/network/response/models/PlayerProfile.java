/*
 * Member with selection data: position and position group, whether to show on the team, the teams
 * the player is selected for, a match-fee variant and an isSelected flag.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;
import com.telmerio.features.matchCentre.match_fees.model.VariantModel;

public class PlayerProfile extends Member {
    @SerializedName("position")         public String position;
    @SerializedName("position_group")   public String positionGroup;
    /**
     * Integer rather than int, so a missing position reads as null instead of 0.
     */
    @SerializedName("position_id")      public Integer positionId;
    @SerializedName("show_on_the_team") public boolean showOnTheTeam;
    @SerializedName("selected_for")     public String[] teamsSelectedFor;
    public VariantModel                 variantModel;

    public boolean isSelected;

    /**
     * Joins the team names with ", " and no trailing separator: {"1st XI", "2nd XI"} gives "1st
     * XI, 2nd XI"; a null or empty array gives "".
     */
    public String getTeamsSelectedFor() {
        StringBuilder result = new StringBuilder();
        if (teamsSelectedFor != null) {
            for (int i = 0; i < teamsSelectedFor.length; i++) {
                result.append(teamsSelectedFor[i]);
                if (i < teamsSelectedFor.length - 1) {
                    result.append(", ");
                }
            }
        }

        return result.toString();
    }
}
