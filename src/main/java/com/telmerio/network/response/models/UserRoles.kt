/*
 * Answers role questions over the deserialized per-club role lists. Membership checks scan every
 * club's roles, manager checks repeat that scan for each entry of Role.MANAGER_ROLES, and the last
 * two methods flatten the lists into manager-role items or distinct role names.
 */
package com.telmerio.network.response.models

import com.google.gson.annotations.SerializedName

class UserRoles : BaseResponse() {

    @SerializedName("club_roles")
    var clubRoles: List<ClubRoles> = ArrayList()

    /**
     * Returns on the first exact, case-sensitive match, and an empty clubRoles gives false.
     */
    fun userHasRoleForAnyClub(roleName: String): Boolean {
        for (clubRole in clubRoles) {
            for (role in clubRole.roles) {
                if (role == roleName) {
                    return true
                }
            }
        }
        return false
    }

    fun userHasAnyManagerRole(): Boolean {
        for (role in Role.MANAGER_ROLES) {
            if (userHasRoleForAnyClub(role)) {
                return true
            }
        }
        return false
    }

    /**
     * Adds one item per club and role pair, so a manager role held in two clubs appears twice.
     */
    fun getAllManagerRoles(): List<PendingRoleApplication> {

        val ret: 	ArrayList<PendingRoleApplication> = ArrayList()

        for( clubRole : 	ClubRoles in clubRoles ) {

            for( role : String in clubRole.roles ) {

                if (Role.MANAGER_ROLES.contains(role)) {
                    ret.add( PendingRoleApplication.Companion.getTemplateListItem(clubRole.clubId, role) )
                }
            }
        }

        return ret
    }

    fun listAllDistinctRoles(): List<String> {
        return clubRoles
            .flatMap { it.roles }
            .distinct()
    }
}
