/*
 * Pairs one club id with a list of role name strings for that club.
 */
package com.telmerio.network.response.models

import com.google.gson.annotations.SerializedName

class ClubRoles {
    @SerializedName("club_id") var clubId: Int = 0
    @SerializedName("roles") var roles: MutableList<String> = java.util.ArrayList()
}
