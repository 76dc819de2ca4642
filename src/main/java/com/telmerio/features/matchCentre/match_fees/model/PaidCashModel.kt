/*
 * Holds a single Float amount under "amount", without @Expose.
 */
package com.telmerio.features.matchCentre.match_fees.model

import com.google.gson.annotations.SerializedName

class PaidCashModel() {
    @SerializedName("amount")
    var amount: Float = 0.0F
}
