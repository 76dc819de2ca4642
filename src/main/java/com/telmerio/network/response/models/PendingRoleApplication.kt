/*
 * Role application record parsed from the API, plus a club id and name filled in by the app. The
 * template factories build placeholder list rows from a role name and either a club name or a club
 * id.
 */
package com.telmerio.network.response.models

import com.google.gson.annotations.SerializedName
import java.util.Date

class PendingRoleApplication : BaseResponse() {

    @SerializedName("created") var createdDate: Date? = null
    @SerializedName("team_id") var teamId: Int = 0
    @SerializedName("role_id") var roleId: String = ""
    @SerializedName("application_id") var applicationId: String = ""
    @SerializedName("description") var roleDescription: String = ""
    @SerializedName("note") var note: String = ""

    // These are not from the response - we add the Club IDs and Names
    var clubId: Int = -1
    var clubName: String = ""

    /**
     * This is a nested object named Companion, not a companion object, so callers reach it as
     * PendingRoleApplication.Companion.getTemplateListItem.
     */
    object Companion {
        /**
         * Leaves clubId at -1 and all API fields at their defaults; only the description and club
         * name are set.
         */
        fun getTemplateListItem(clubName: String, roleName: String): PendingRoleApplication {
            val app = PendingRoleApplication()
            app.roleDescription = roleName
            app.clubName = clubName
            return app
        }

        /**
         * Sets the club id but shows "Loading..." as the name until something replaces clubName.
         */
        fun getTemplateListItem(clubId: Int, roleName: String): PendingRoleApplication {
            val app = PendingRoleApplication()
            app.roleDescription = roleName
            app.clubId = clubId
            app.clubName = "Loading..."
            return app
        }
    }
}
