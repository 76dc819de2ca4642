/*
 * Short role ids with a mapping to display names.
 */
package com.telmerio.utils

object Roles {
    const val CLUB_MEMBER = "cm"
    const val PLAYER = "pl"
    const val PARENT = "pa"
    const val COACH = "co"
    const val TEAM_ADMIN = "ta"
    const val WEBMASTER = "we"
    const val NONE = "none"

    /**
     * NONE is left out of this list.
     */
    val ROLES = listOf(CLUB_MEMBER, PLAYER, PARENT, COACH, TEAM_ADMIN, WEBMASTER)

    /**
     * Any other id, NONE included, gives null.
     */
    fun toAdvertisingName(roleId: String): String? = when (roleId) {
        WEBMASTER -> "Webmaster"
        TEAM_ADMIN -> "Team_Admin"
        COACH -> "Coach"
        PARENT -> "Parent"
        PLAYER -> "Player"
        CLUB_MEMBER -> "Club_Member"
        else -> null
    }
}
