/*
 * Logs analytics events by string resource, using the resolved text converted to snake case as the
 * event name. It also sets the current club's ID as a user property once, when the object is first
 * accessed. Failures on either path are recorded through CrashlyticsHelper as non-fatal exceptions
 * instead of being thrown.
 */
package com.telmerio.services.analytics

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.utils.extensions.toSnakeCase

object FirebaseAnalyticsHelper {

    internal val appContext: Context by lazy { TeamManagerApplication.getInstance() }
    private val firebase: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(appContext) }
    private const val PROP_CLUB_ID = "Club ID"

    /**
     * This is evaluated before the init block runs, because property initializers and init blocks
     * execute in declaration order, and reading appContext here forces its lazy value.
     */
    private val clubAPI: ClubAPI? = CommsEngine.getInstance(appContext).clubAPI

    init {
        clubAPI?.let { api ->
            // club id, if one exists
            try {
                api.currentClub?.let {
                    firebase.setUserProperty(PROP_CLUB_ID, it.clubId.toString())

                }
            } catch (e: Exception) {
                CrashlyticsHelper.nonFatalException(e)
            }
        }
    }

    /** Track the given event by name. This will convert R.string.xyz to snake_case automatically*/
    fun trackEvent(@StringRes eventNameRes: Int) {
        try {
            val eventName = appContext.getString(eventNameRes)
            val snakeCaseEvent = eventName.toSnakeCase()
            firebase.logEvent(snakeCaseEvent, Bundle())
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }
}
