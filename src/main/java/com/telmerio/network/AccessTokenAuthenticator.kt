/*
 * OkHttp calls this authenticator when a response asks for authentication. It logs the status code
 * and endpoint, and it logs the user out through LogoutActivity when the response has a token
 * error.
 */
package com.telmerio.network

import com.telmerio.features.activities.logout.LogoutActivity
import com.telmerio.network.response.hasTokenError
import com.telmerio.services.analytics.CrashlyticsHelper

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val endpoint = response.request.url.toString()

        CrashlyticsHelper.log("Authenticator called for status code ${response.code} from endpoint: $endpoint")

        if (response.hasTokenError()) {
            LogoutActivity.logoutWithApplicationContext()
        }

        // Returning null tells OkHttp not to retry, so the failed response goes back to the
        // caller.
        return null
    }
}
