package com.telmerio.utils

import android.content.Context
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.network.response.models.Club
import com.telmerio.network.response.models.MemberDetails
import com.telmerio.network.response.models.Team

/**
 * Answers permission checks for the current club's user; a webmaster passes every check.
 */
class AccessPolicy(context: Context) {

    private val api: ClubAPI = CommsEngine.getInstance(context).getClubAPI()
    /**
     * Read once when the policy is built, so a club switched afterwards is not seen by the member
     * and team checks.
     */
    private val currentClub: Club? = api.getCurrentClub()

    fun canAccessMemberDetails(memberDetails: MemberDetails): Boolean {

        // If a webmaster, always return true
        if (currentClub?.isWebMaster == true) return true

        // Can access if the user is an admin for the team of the player
        val clubAdminTeamIDs = currentClub?.getAdminTeamIds()
        if (memberDetails.roles.playsIn.notEmpty()) {
            for (teamID in memberDetails.roles.playsIn.teamIds)
                // A null admin list counts as no match, so the check moves on to the next role.
                if (clubAdminTeamIDs?.contains(teamID) == true) return true
        }

        // Can access if the user is an admin for a team the member administers
        if (memberDetails.roles.adminFor.notEmpty()) {
            for (teamID in memberDetails.roles.adminFor.teamIds)
                if (clubAdminTeamIDs?.contains(teamID) == true) return true
        }

        // Can access if the user is an admin for a team the member coaches
        if (memberDetails.roles.coachOf.notEmpty()) {
            for (teamID in memberDetails.roles.coachOf.teamIds)
                if (clubAdminTeamIDs?.contains(teamID) == true) return true
        }

        // Otherwise, access depends on whether the member has a parent role
        return memberDetails.roles.parentOf.hasRole
    }

    fun canAccessTeam(team: Team): Boolean {

        // If a webmaster, always return true
        if (currentClub?.isWebMaster == true) return true

        val clubAdminTeamIDs = currentClub?.adminTeamIds
        // A null club or null admin list means no access.
        return clubAdminTeamIDs?.contains(team.id) ?: false
    }

    fun canDeleteMember(): Boolean {
        // Unlike the other checks, this reads the current club afresh on each call.
        val currentClub = api.getCurrentClub()
        return currentClub != null && currentClub.isWebMaster
    }

}
