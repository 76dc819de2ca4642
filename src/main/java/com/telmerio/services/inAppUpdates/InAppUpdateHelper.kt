/*
 * Wraps Play Core in-app update checks and launches around shared state. checkForAvailableUpdates
 * fetches update info, caches it, and reports whether the requested type qualifies. startUpdate
 * must come after it, since it launches only from that cached info; it then marks the session as
 * prompted, which blocks later flexible results. Immediate updates also raise a non-cancelable
 * Play Store dialog, and resumeUpdateIfStuck relaunches an immediate flow already in progress.
 */
package com.telmerio.services.inAppUpdates

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.extensions.launchPlayStore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object InAppUpdateHelper {
    @VisibleForTesting
    @Suppress("PrivatePropertyName")
    internal var REQUEST_CODE = 1533
    /**
     * Cached by every successful check and read by startUpdate, so a later check replaces the info
     * that startUpdate will launch.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * Once true, every flexible check returns false for the life of this object; immediate checks
     * ignore it.
     */
    private var hasBeenPromptedThisSession = false

    /**
     * Checks if there's an available play-provided force/immediate/blocking update, or an available+eligible flexible update.
     * For flexible updates, limits display to (at most) once per session and only if the update has been available for at least
     * [daysBeforeUpdateSuggested] days.
     */
    suspend fun checkForAvailableUpdates(context: Context,
                                         @AvailableUpdateType appUpdateType: Int,
                                         daysBeforeUpdateSuggested: Int = 0) : Boolean {
        // Suspends until one of the task listeners below resumes it with the verdict, or with
        // false when fetching update info fails.
        return suspendCoroutine { continuation ->
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The dialog appears before the answer is known, so it shows even when no immediate
            // update turns out to be available.
            if (appUpdateType == AppUpdateType.IMMEDIATE) {
                // For blocking updates, present dialog as backup if flow doesn't start.
                showFallbackDialog(context)
            }
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                this.appUpdateInfo = appUpdateInfo

                val updateReady = isUpdateReady(appUpdateInfo, appUpdateType, daysBeforeUpdateSuggested)
                continuation.resume(updateReady)
            }
            appUpdateInfoTask.addOnFailureListener { continuation.resume(false) }
        }
    }

    /**
     * Returns true if there's an available update of the given type that is allowed.
     * For flexible updates, only returns true if we haven't already prompted an update this session
     * and the update has been available for at least [daysBeforeUpdateSuggested] days.
     */
    @VisibleForTesting
    private fun isUpdateReady(appUpdateInfo: AppUpdateInfo, @AvailableUpdateType appUpdateType: Int, daysBeforeUpdateSuggested: Int) : Boolean {
        val updateAvailability = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        val updateTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
        // A null staleness becomes -1, which fails even the default threshold of 0; for example, a
        // staleness of 5 passes a threshold of 5, while 4 does not.
        val updateAvailableLongEnough = (appUpdateInfo.clientVersionStalenessDays() ?: -1) >= daysBeforeUpdateSuggested

        // Immediate updates skip both the staleness check and the once-per-session limit.
        return if (appUpdateType == AppUpdateType.IMMEDIATE) {
            (updateAvailability && updateTypeAllowed)

        } else {
            (!hasBeenPromptedThisSession && updateAvailability && updateTypeAllowed && updateAvailableLongEnough)
        }
    }

    @VisibleForTesting
    private fun showFallbackDialog(context: Context) {
        try {
            AlertDialog.Builder(context)
                .setTitle("Update Required")
                .setMessage("An update is required before you can continue using ClubHub.")
                .setCancelable(false)
                .setPositiveButton("Update on the Play Store") { _, _ ->
                    context.launchPlayStore()
                }
                .create()
                .show()
        } catch (ex: Exception) {
            CrashlyticsHelper.nonFatalException(exception = ex)
        }
    }

    fun startUpdate(activity: Activity, @AvailableUpdateType appUpdateType: Int) {
        try {
            if (appUpdateType == AppUpdateType.IMMEDIATE) {
                // The dialog is shown even when no info is cached and no flow starts below.
                showFallbackDialog(activity)
            }
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            appUpdateInfo?.let {
                appUpdateManager.startUpdateFlowForResult(it, appUpdateType, activity, REQUEST_CODE)
                // Set only when the launch call returns without throwing; a throw lands in the
                // catch and leaves the flag false.
                hasBeenPromptedThisSession = true
            }
        } catch (ex: Exception) {
            CrashlyticsHelper.nonFatalException(exception = ex)
        }
    }

    fun resumeUpdateIfStuck(activity: Activity, @AvailableUpdateType appUpdateType: Int) {
        // Only immediate flows are resumed; flexible ones return at once.
        if (appUpdateType != AppUpdateType.IMMEDIATE) return

        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateType,
                    activity,
                    REQUEST_CODE)
            }
        }
    }
}
