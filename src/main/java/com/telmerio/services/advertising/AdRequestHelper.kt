/*
 * Builds ad manager requests with custom targeting key-values. The build-number key is always
 * added. Sport, screen, tier, a test flag and one Yes/No entry per advertisable role are added
 * only when the comms engine has a current club. Group and gender are added only when the session
 * has a user.
 */
package com.telmerio.services.advertising

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.telmerio.api.CommsEngine
import com.telmerio.application.AppSession
import com.telmerio.network.response.models.Club
import com.telmerio.utils.Roles

class AdRequestHelper(val context: Context) {

    private var enableTestAd = false

    private val engine: CommsEngine = CommsEngine.getInstance(context)

    fun getRequest(screenName: String): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()

        builder.addCustomTargeting("Build_Number", "1533")

        getClub()?.let { club ->

            builder.addCustomTargeting("Sport", club.sportName)
            builder.addCustomTargeting("Screen", screenName)
            builder.addCustomTargeting("Tier", club.advertisingTier.toString())
            builder.addCustomTargeting("Interstitial_test", "0")

            val roles = getRoles(club)
            for (role in roles)
                builder.addCustomTargeting(role.first, role.second)
        }
        AppSession.getUser()?.let { user ->
            builder.addCustomTargeting("Group", user.advertisingUserGroup)
            user.gender?.let { gender -> builder.addCustomTargeting("Gender", gender) }
        }

        return builder.build()
    }

    /**
     * Roles whose advertising name is null are dropped. A mapped role found in club.roles gives
     * the pair (advertising name, "Yes"), and a mapped role the club lacks gives "No".
     */
    private fun getRoles(club: Club) : List<Pair<String, String>> {

        return Roles.ROLES.map { role ->
            Roles.toAdvertisingName(role)?.let {
                Pair(it, if (club.roles.contains(role)) "Yes" else "No")
            }
        }.filterNotNull()
    }

    private fun getClub() : Club?{
        val api = engine.clubAPI
        return api.currentClub
    }
}
