package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;
import com.telmerio.utils.Roles;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * A club the user belongs to, with the user's roles in it. The teams and the ids of the teams the
 * user administers are not in the club JSON: ClubAPI fills them in from their own requests.
 */
public class Club extends BaseResponse {

    @SerializedName("club_id")
    public int clubId;

    @SerializedName("name")
    public String clubName;

    /**
     * The user's member id in this club.
     */
    @SerializedName("member_id")
    public int memberId;

    @SerializedName("primary")
    public boolean primary;

    @SerializedName("sport_id")
    public int sportId;

    @SerializedName("sport_name")
    public String sportName;

    @SerializedName("primary_colour")
    public String primaryColour;

    @SerializedName("secondary_colour")
    public String secondaryColour;

    /**
     * The user's role codes in this club (see utils.Roles), e.g. ["we", "co"].
     */
    @SerializedName("roles")
    public List<String> roles = new ArrayList<>();

    @SerializedName("advertising_tier")
    public int advertisingTier;

    @SerializedName("facebook_sharing_enabled")
    public boolean facebookSharingEnabled;

    @SerializedName("twitter_sharing_enabled")
    public boolean twitterSharingEnabled;

    @SerializedName("facebook_page")
    public String facebookPage;

    @SerializedName("twitter_account")
    public String twitterAccount;

    /**
     * A time zone id such as "Europe/London".
     */
    @SerializedName("timezone")
    public String timezoneId;

    /**
     * Set by ClubAPI from GetTeamAdminTeams; null until that request has returned.
     */
    public List<Integer> adminTeamIds;

    private List<Team> teams;

    public boolean isWebMaster() {
        return roles != null && roles.contains(Roles.WEBMASTER);
    }

    /**
     * A team admin who is not also the webmaster, so is limited to the teams they administer.
     */
    public boolean isTeamAdmin() {
        return !isWebMaster() && roles != null && roles.contains(Roles.TEAM_ADMIN);
    }

    public String getIsWebmasterString() {
        if (isWebMaster()) return Role.WEBMASTER;
        if (isTeamAdmin()) return Role.TEAM_ADMIN;
        return "";
    }

    public boolean isCricketClub() {
        return sportName != null && sportName.equalsIgnoreCase("cricket");
    }

    /**
     * Unknown or missing ids give GMT.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(timezoneId != null ? timezoneId : "GMT");
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public List<Integer> getAdminTeamIds() {
        return adminTeamIds;
    }

    /**
     * The ids of all the club's teams; empty until the teams have loaded.
     */
    public List<Integer> getTeamIds() {
        List<Integer> ids = new ArrayList<>();
        if (teams != null) {
            for (Team team : teams) {
                ids.add(team.id);
            }
        }
        return ids;
    }

    /**
     * The names of the teams the user administers, comma separated; empty until both lists have
     * loaded.
     */
    public String getTeamNamesAsString() {
        StringBuilder names = new StringBuilder();
        if (teams != null && adminTeamIds != null) {
            for (Team team : teams) {
                if (adminTeamIds.contains(team.id)) {
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(team.name);
                }
            }
        }
        return names.toString();
    }
}
