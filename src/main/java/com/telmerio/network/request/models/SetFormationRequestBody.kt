/*
 * Copies a Fixture's formation_id and starters at construction, so later edits to that Fixture are
 * not reflected; formation is sent under the key "formation_id".
 */
package com.telmerio.network.request.models

import com.google.gson.annotations.SerializedName
import com.telmerio.network.response.models.Fixture

class SetFormationRequestBody(aFixture: Fixture) : BaseRequest() {
    @SerializedName("formation_id")
    var formation: Int
    var starters: Int

    /**
     * Used by the debug log line in SetFormationRequest.getRequestBody.
     */
    override fun toString(): String {
        return "UpdateFixtureRequest{" +
                ", formation=" + formation +
                ", starters=" + starters +
                '}'
    }

    init {
        formation = aFixture.formation_id
        starters = aFixture.starters
    }
}
