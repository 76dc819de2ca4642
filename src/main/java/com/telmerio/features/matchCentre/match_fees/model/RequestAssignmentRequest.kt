/*
 * Sends assignment ids as a JSON array under "ids"; the list is empty by default.
 */
package com.telmerio.features.matchCentre.match_fees.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestAssignmentRequest {
    @SerializedName("ids")
    @Expose
    var listAssignmentIds: List<Int> = arrayListOf()
}
