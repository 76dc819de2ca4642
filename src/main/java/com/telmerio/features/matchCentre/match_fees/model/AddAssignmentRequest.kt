/*
 * Request body that extends BaseRequest and adds a list of AssignmentModel entries serialized
 * under "assignments", empty by default.
 */
package com.telmerio.features.matchCentre.match_fees.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telmerio.network.request.models.BaseRequest

class AddAssignmentRequest: BaseRequest() {
    @SerializedName("assignments")
    @Expose
    var listAssignmentModel: List<AssignmentModel> = arrayListOf()
}
