/*
 * Builds the URL that asks the club members endpoint for members conflicting with a given first
 * name, last name and optional email, and declares the reply a list of Member. The List<Member?>
 * TypeToken passed to APIRequest and isArrayType returning true both describe that list shape.
 */
package com.telmerio.network.request.ClubAdmin.Members

import com.google.gson.reflect.TypeToken
import com.telmerio.manager.BuildConfig
import com.telmerio.network.ListRequestResponseHandler
import com.telmerio.network.request.APIRequest
import com.telmerio.network.request.models.BaseRequest
import com.telmerio.network.response.models.Member
import java.net.URLEncoder

class GetConflicts(
    clubId: Int,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    handler: ListRequestResponseHandler<Member?>
) : APIRequest<BaseRequest, Member?>(object : TypeToken<List<Member?>>() {}.type, handler) {

    private val clubId: Int

    init {
        this.clubId = clubId
    }

    // Example: clubId 7, firstName "Ann Lee", lastName null, email "" gives
    // ".../clubs/7/members/conflicts?first_name=Ann+Lee&last_name=".
    override fun getActionUrl(): String {
        val buffer = StringBuffer(BuildConfig.API_BASE_URL + "/")
        buffer.append("clubs/")
        buffer.append(clubId)
        buffer.append("/members/conflicts")
        // Both name parameters are always sent, and a null name becomes an empty value, while
        // email is left out entirely when null or empty.
        buffer.append("?first_name=")
        buffer.append(firstName?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
        buffer.append("&last_name=")
        buffer.append(lastName?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
        if (null != email && email.length > 0) {
            buffer.append("&email=")
            buffer.append(URLEncoder.encode(email, "UTF-8"))
        }
        return buffer.toString()
    }

    override fun isArrayType(): Boolean {
        return true
    }
}
