/*
 * Turns a possibly null MemberDetails into strings ready for display, one getter per field. Each
 * getter is computed again on every read and falls back to "-" when the details object is missing
 * or the field is null or empty. Gender is the only field that is translated rather than passed
 * through; it picks one of two string resources.
 */
package com.telmerio.features.members.memberinfo.details

import android.content.Context
import android.text.TextUtils
import com.telmerio.manager.R
import com.telmerio.network.response.models.MemberDetails

class MemberDecorator(private val context: Context, private val memberDetails: MemberDetails?) {

    /**
     * "m" gives the male label, while any other non-empty value, such as "f" or "x", gives the
     * female label; null or "" gives "-".
     */
    val gender: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.gender)) {
            if (memberDetails.gender == "m") {
                context.getString(R.string.label_male)
            } else context.getString(R.string.label_female)
        } else "-"

    val dob: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.dob))
            memberDetails.dob!! else "-"

    val telephone: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.telephone))
            memberDetails.telephone!! else "-"

    val address: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.address1))
            memberDetails.address1!! else "-"

    val city: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.city))
            memberDetails.city!! else "-"

    val region: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.region))
            memberDetails.region!! else "-"

    val postcode: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.postcode))
            memberDetails.postcode!! else "-"

    val email: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.email))
            memberDetails.email!! else "-"

    val country: String
        get() = if (memberDetails != null && !TextUtils.isEmpty(memberDetails.country))
            memberDetails.country!! else "-"
}
