/*
 * Maps two-letter JSON keys onto role objects; each has a has_role flag, and some add team ids or
 * user ids.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Roles implements Serializable {

    @SerializedName("ta") public HasRoleWithTeamIds adminFor;
    @SerializedName("pl") public HasRoleWithTeamIds playsIn;
    @SerializedName("co") public HasRoleWithTeamIds coachOf;
    @SerializedName("of") public HasRole ofRole;
    @SerializedName("cm") public HasRole clubMember;
    @SerializedName("su") public HasRole supporter;
    @SerializedName("pa") public HasRoleWithUserIds parentOf;
    @SerializedName("we") public HasRole webmaster;


    /**
     * Inner, non-static classes, so each instance keeps a reference to its enclosing Roles.
     */
    public class HasRole implements Serializable {
        @SerializedName("has_role") public boolean hasRole;
    }

    public class HasRoleWithTeamIds extends HasRole {
        @SerializedName("team_ids") public List<Integer> teamIds;

        /**
         * True only for a non-null, non-empty team list, whatever hasRole holds.
         */
        public boolean notEmpty() {
            return teamIds != null && teamIds.size() > 0;
        }
    }

    public class HasRoleWithUserIds extends HasRole {
        @SerializedName("user_ids") public List<Integer> userIds;
    }

}
