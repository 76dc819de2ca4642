package com.telmerio.services.analytics

import android.content.Context
import androidx.annotation.StringRes
import com.telmerio.application.TeamManagerApplication
import com.telmerio.manager.R

/**
 * Manages posting analytics events to our various third party serices(Firebase, Mixpanel).
 */
object AnalyticsEventHelper {

    /**
     * Lazy, so the application instance is looked up on the first event.
     */
    private val appContext: Context by lazy { TeamManagerApplication.getInstance() }

    /**
     * One try covers both services, so a throw from Firebase skips Mixpanel. Failures are
     * recorded, never rethrown.
     */
    private fun trackEvent(@StringRes eventNameRes: Int) {
        try {
            FirebaseAnalyticsHelper.trackEvent(eventNameRes)
            MixPanelHelper.trackEvent(appContext, eventNameRes)
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    /** Tracks that the invite link was shared. */
    fun trackInviteLinkShared() {
        trackEvent(R.string.mpoe_invite_link_shared)
    }

}
