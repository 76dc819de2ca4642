/*
 * Role name strings used for comparisons.
 */
package com.telmerio.network.response.models

object Role {

    const val WEBMASTER = "Webmaster"
    const val TEAM_ADMIN = "Team Admin"

    val PLAYER = "Player"
    val COACH = "Coach"
    val SUPPORTER = "Supporter"
    val PARENT = "Parent"

    /**
     * Same string as WEBMASTER, so a check for either matches the same roles.
     */
    const val CLUB_MEMBER = WEBMASTER

    /**
     * Coach, Team Admin and Webmaster only; Player, Supporter and Parent are excluded.
     */
    val MANAGER_ROLES = arrayOf(COACH, TEAM_ADMIN, WEBMASTER)
}
