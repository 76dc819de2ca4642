package com.telmerio.services.inAppUpdates

import android.app.Activity
import android.content.Context
import androidx.annotation.IntDef
import androidx.annotation.VisibleForTesting
import com.google.android.play.core.install.model.AppUpdateType
import com.telmerio.api.ApiCallback
import com.telmerio.network.Repository
import com.telmerio.network.response.models.VersionUpdateInfo
import com.telmerio.services.analytics.CrashlyticsHelper
import com.vdurmont.semver4j.Semver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AppVersionHelper {
    private const val DAYS_BEFORE_UPDATE_SUGGESTED = 5
    /**
     * Parent of every check launched below. Nothing shown here cancels it. If it is cancelled,
     * later launches in this scope never run.
     */
    private val coroutineJob = Job()
    /**
     * Null until a check finds an update. Nothing shown here resets it, so once it is set every
     * later check short-circuits.
     */
    internal var availableUpdateType: Int? = null

    /**
     * Check among all installable update flows for available updates.
     * Prioritise immediate over flexible.
     * Cache the [availableUpdateType] so it can be invoked later without re-computing it.
     *
     * @see availableUpdateType
     * @see startUpdateIfAvailable
     */
    fun checkForUpdates(context: Context,
                        listener: UpdateAvailableListener? = null) {
        try {
            // A cached result notifies the listener synchronously, before any network call.
            if (availableUpdateType != null) {
                listener?.updateAvailable()
                return
            }
            // Runs on the main thread, so the listener is called there, after this function has
            // returned.
            CoroutineScope(Dispatchers.Main + coroutineJob).launch {
                try {
                val versionInfoFromApi = getVersionInfoFromApi()
                // Check for immediate/blocking/force update flow first.
                if (versionInfoFromApi != null && versionInfoFromApi.isUpdateForced()) {
                    val immediateUpdateAvailable = InAppUpdateHelper.checkForAvailableUpdates(context, AppUpdateType.IMMEDIATE)
                    // A forced update that Play doesn't offer as immediate sets nothing, and no
                    // flexible check follows.
                    if (immediateUpdateAvailable) {
                        availableUpdateType = AppUpdateType.IMMEDIATE
                        listener?.updateAvailable()
                    }
                } else {
                    // Check for flexible update flow second if no blocking update.
                    val flexibleUpdateAvailable = InAppUpdateHelper.checkForAvailableUpdates(context, AppUpdateType.FLEXIBLE, DAYS_BEFORE_UPDATE_SUGGESTED)
                    if (flexibleUpdateAvailable) {
                        availableUpdateType = AppUpdateType.FLEXIBLE
                        listener?.updateAvailable()
                    }
                }
                } catch (ex: Exception) {
                    CrashlyticsHelper.nonFatalException(exception = ex)
                }
            }
        } catch (ex: Exception) {
            CrashlyticsHelper.nonFatalException(exception = ex)
        }
    }

    /**
     * Returns true if all of these hold:
     * - The current version returned by the update endpoint is greater than 2.1.5
     * - The update endpoint call returned force_upgrade = true,
     * - The update endpoint call returned an actual version number.
     * Otherwise, returns false. Will still throw if the version doesn't parse,
     * and the caller should catch it.
     */
    @VisibleForTesting
    internal fun VersionUpdateInfo.isUpdateForced() : Boolean {
        // Parsed before the force flag is read, so an unparsable version throws even when
        // force_upgrade is false. "2.2.0" gives true; "2.1.5" itself gives false.
        val isUpdatedLibrary = Semver(getCurrentVersion()).isGreaterThan("2.1.5")
        // Missing metadata or a null flag counts as not forced.
        return getMetaData()?.getForceUpgrade() == true && isUpdatedLibrary
    }

    /**
     * Returns null if call fails.
     */
    @VisibleForTesting
    internal suspend fun getVersionInfoFromApi(): VersionUpdateInfo? {
        // Suspends until one callback fires. A failure drops its code and message and resumes with
        // null.
        return suspendCoroutine { continuation ->
            Repository.checkAppVersionInfo(object: ApiCallback<VersionUpdateInfo>() {
                override fun onSuccess(responseBody: VersionUpdateInfo) {
                    continuation.resume(responseBody)
                }

                override fun onFailure(code: Int, message: String, errorBody: ResponseBody?) {
                    continuation.resume(null)
                }
            })
        }
    }

    /**
     * Starts the cached available update flow, if any. Call [checkForUpdates] beforehand.
     *
     * @see availableUpdateType
     */
    fun startUpdateIfAvailable(activity: Activity) {
        try {
            // With no cached type, nothing is started.
            availableUpdateType?.let {
                InAppUpdateHelper.startUpdate(activity, it)
            }
        } catch (ex: Exception) {
            CrashlyticsHelper.nonFatalException(exception = ex)
        }
    }

    /**
     * Call this in `onResume()` in your activity for Immediate [AppUpdateType]s to resume if the update was complete
     * between onStart and onResume and thus stuck in installing mode.
     */
    fun resumeUpdateIfStuck(activity: Activity) {
        try {
            availableUpdateType?.let {
                InAppUpdateHelper.resumeUpdateIfStuck(activity, it)
            }
        } catch (ex: Exception) {
            CrashlyticsHelper.nonFatalException(exception = ex)
        }
    }
}

/**
 * Limits update-type parameters to the two Play update types.
 */
@IntDef(AppUpdateType.IMMEDIATE, AppUpdateType.FLEXIBLE)
annotation class AvailableUpdateType
