package com.telmerio.api;

import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for the member filters sent as filters[key]=value (see FilterManager).
 */
public class FilterUtils {

    /**
     * The filter key of the team ids.
     */
    private static final String TEAM_FILTER_KEY = "team_id";

    /**
     * Returns a copy of the filters whose team ids are those of the team asked for: the team
     * itself, or the user's admin teams for ClubAPI.ADMIN_TEAMS. For ClubAPI.ALL_TEAMS the team ids
     * chosen in the filters are kept; with adminTeamsOnly, a team admin's choice is stripped down
     * to their admin teams (all of them when nothing is chosen). Returns null when no filter is
     * left.
     */
    public static Map<String, List<String>> stripTeamIds(ClubAPI clubAPI, int teamId, Map<String, List<String>> filters, boolean adminTeamsOnly) {
        Map<String, List<String>> result = new HashMap<>();
        if (filters != null) {
            result.putAll(filters);
        }

        if (teamId >= 0) {
            List<String> teamIds = new ArrayList<>();
            teamIds.add(String.valueOf(teamId));
            result.put(TEAM_FILTER_KEY, teamIds);
        } else if (teamId == ClubAPI.ADMIN_TEAMS) {
            result.put(TEAM_FILTER_KEY, getAdminTeamIds(clubAPI));
        } else {
            Club club = clubAPI != null ? clubAPI.getCurrentClub() : null;
            if (adminTeamsOnly && club != null && club.isTeamAdmin()) {
                List<String> adminTeamIds = getAdminTeamIds(clubAPI);
                List<String> chosen = result.get(TEAM_FILTER_KEY);
                if (chosen != null && !chosen.isEmpty()) {
                    List<String> allowed = new ArrayList<>(chosen);
                    allowed.retainAll(adminTeamIds);
                    adminTeamIds = allowed;
                }
                result.put(TEAM_FILTER_KEY, adminTeamIds);
            }
        }

        return result.isEmpty() ? null : result;
    }

    private static List<String> getAdminTeamIds(ClubAPI clubAPI) {
        List<String> teamIds = new ArrayList<>();
        List<Team> adminTeams = clubAPI != null ? clubAPI.getAdminTeams() : null;
        if (adminTeams != null) {
            for (Team team : adminTeams) {
                teamIds.add(String.valueOf(team.id));
            }
        }
        return teamIds;
    }
}
