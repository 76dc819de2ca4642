package com.telmerio.network.response.models

import com.google.gson.annotations.SerializedName

/**
 * An existing club member who may be the same person as a contact being imported.
 */
class DuplicateMember : BaseResponse() {
    @SerializedName("member_id") var memberId: Int = 0
    @SerializedName("first_name") var firstName: String? = null
    @SerializedName("last_name") var lastName: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("telephone") var telephone: String? = null
    @SerializedName("roles") var roles: Roles = Roles()

    // Not from the response: set when the user picks this member instead of importing the contact
    var dupMemberSelected: Boolean = false
}
