package com.telmerio.network.request.models

import com.google.gson.annotations.SerializedName

/**
 * Body naming the team a member is added to, sent under the key team_id.
 */
class SendTeamID : BaseRequest() {
    @SerializedName("team_id")
    var teamId: Int = 0
}
