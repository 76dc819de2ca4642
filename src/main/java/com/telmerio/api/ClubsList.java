package com.telmerio.api;

import com.telmerio.network.response.models.Club;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's clubs, split into the clubs the user manages (webmaster or team admin) and the rest.
 * A list made for one club's update (its teams have loaded) names that club in updateClub.
 */
public class ClubsList {

    public final List<Club> adminClubs;
    public final List<Club> nonAdminClubs;

    /**
     * Null for the full list.
     */
    public final Club updateClub;

    private ClubsList(List<Club> adminClubs, List<Club> nonAdminClubs, Club updateClub) {
        this.adminClubs = adminClubs;
        this.nonAdminClubs = nonAdminClubs;
        this.updateClub = updateClub;
    }

    /**
     * The same clubs, reporting an update of aClub.
     */
    public ClubsList(ClubsList aClubsList, Club aClub) {
        this(aClubsList.adminClubs, aClubsList.nonAdminClubs, aClub);
    }

    public static ClubsList split(List<Club> clubs) {
        List<Club> adminClubs = new ArrayList<>();
        List<Club> nonAdminClubs = new ArrayList<>();
        for (Club club : clubs) {
            if (club.isWebMaster() || club.isTeamAdmin()) {
                adminClubs.add(club);
            } else {
                nonAdminClubs.add(club);
            }
        }
        return new ClubsList(adminClubs, nonAdminClubs, null);
    }

    public boolean hasClubs() {
        return !adminClubs.isEmpty() || !nonAdminClubs.isEmpty();
    }
}
