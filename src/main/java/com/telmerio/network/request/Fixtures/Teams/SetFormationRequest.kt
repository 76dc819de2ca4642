/*
 * Sends a team's formation and starter count for one fixture. The URL is built from teamId and
 * fixtureId, and the body is the SetFormationRequestBody given at construction, returned as is.
 */
package com.telmerio.network.request.Fixtures.Teams

import android.util.Log
import com.telmerio.manager.BuildConfig
import com.telmerio.network.RequestResponseHandler
import com.telmerio.network.request.APIRequest
import com.telmerio.network.request.models.SetFormationRequestBody
import com.telmerio.network.response.models.BaseResponse

class SetFormationRequest(
    var teamId: Int,
    private val fixtureId: String,
    private val request: SetFormationRequestBody,
    handler: RequestResponseHandler<BaseResponse>
) : APIRequest<SetFormationRequestBody, BaseResponse>(BaseResponse::class.java, handler) {

    override protected fun getMethod(): Int {
        return 4
    }

    /**
     * Reads teamId at each call, so a change to the public var after construction alters the URL;
     * teamId 12 with fixtureId "abc" gives ".../teams/12/fixtures/abc".
     */
    override fun getActionUrl(): String {
        val buffer = StringBuffer(BuildConfig.API_BASE_URL + "/")
        buffer.append("teams/")
        buffer.append(teamId)
        buffer.append("/fixtures/")
        buffer.append(fixtureId)
        return buffer.toString()
    }

    override fun getRequestBody(): SetFormationRequestBody {
        Log.d("TelmerioAPI", "Body $request")
        return request
    }
}
