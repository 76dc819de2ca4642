/*
 * A transaction's id, status and deletability; the defaults of -1, an empty status and false
 * remain when the JSON omits a field.
 */
package com.telmerio.features.matchCentre.match_fees.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchFeesTransaction {
    @SerializedName("can_be_deleted")
    @Expose
    var canBeDeleted: Boolean = false

    @SerializedName("status")
    @Expose
    var status: String = ""
    @SerializedName("id")
    @Expose
    var id: Int = -1

    /**
     * Only the exact lowercase status "paid" counts.
     */
    fun isPaid(): Boolean = status == "paid"
}
