/*
 * Carries one Float amount, serialized as "amount", which stays 0 when unset.
 */
package com.telmerio.features.matchCentre.match_fees.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentUpdateParam {
    @SerializedName("amount")
    @Expose
    var amount: Float = 0.0f
}
