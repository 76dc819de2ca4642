/*
 * Starts the Play in-app review flow, but only when the rating manager allows it.
 */
package com.telmerio.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.telmerio.components.RatingManager
import com.telmerio.services.analytics.CrashlyticsHelper

object InAppReviewHelper {

    /**
     * Exceptions thrown while checking or starting the request are reported as non-fatal, not
     * rethrown.
     */
    @Suppress("TooGenericExceptionCaught")
    fun showDialogIfConditionsMet(activity: Activity?) {
        try {
            activity?.let {
                if (RatingManager.shouldShowDialog()) {
                    tryShow(it)
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    private fun tryShow(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val manager = reviewManager.requestReviewFlow()
        // Launching needs the review info from a successful request; a failed request is silently
        // dropped.
        manager.addOnCompleteListener {
            if (it.isSuccessful) {
                reviewManager.launchReviewFlow(activity, it.result)
            }
        }
    }
}
