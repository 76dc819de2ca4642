/*
 * Carries one team id, sent under the key "team_id".
 */
package com.telmerio.network.requestBodies

import com.google.gson.annotations.SerializedName

class AddRoleBody(
    @field:SerializedName(value = "team_id") var teamId: Int
)
