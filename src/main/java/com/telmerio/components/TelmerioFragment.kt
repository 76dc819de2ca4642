/*
 * Base Fragment offering shared helpers: fragment switching through the hosting FragmentActivity,
 * feedback shown as a Snackbar with a toast fallback, a team-admin check, a one-shot restriction
 * dialog that navigates back when dismissed, and a LoadingIndicator. The indicator is created on
 * first show from the fragment's context and reused by every later show and hide.
 */
package com.telmerio.components

import android.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.features.activities.FragmentActivity
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.extensions.showLongToast
import androidx.fragment.app.Fragment

/**
 * This is the parent object from which all fragments should extend, as it handles the
 * base functions like loading indictors and general feedback.
 */
open class TelmerioFragment : Fragment() {

    private var loadingIndicator: LoadingIndicator? = null
    protected var restricted = false // Set if you shouldn't be on the page

    /**
     * Switch the activity fragment to display a given fragment object.
     * @param fragment The new fragment object to be displayed
     */
    protected open fun switchFragment(fragment: BaseFragment?) {
        // A null fragment, or a host that is not a FragmentActivity, is ignored silently.
        fragment?.let {
            val activity = activity
            if (activity is FragmentActivity) {
                activity.changeFragment(it)
            }
        }
    }

    fun showFeedback(message: String) {
        // A Snackbar needs a view. Before the view exists or after it is destroyed, this falls
        // back to a long toast, but only while the fragment still has a context.
        view?.run {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
        } ?: run {
            context?.run {
                showLongToast(message)
            }
        }
    }

    protected fun showFeedback(feedbackStringResource: Int, vararg placeholders: String) {
        // Any failure, such as a missing resource or placeholders that do not match the format, is
        // logged as non-fatal and no feedback appears.
        try {
            val message = TeamManagerApplication.getRes().getString(feedbackStringResource, *placeholders)

            showFeedback(message)

        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    protected fun isTeamAdmin(): Boolean {
        // Returns false when there is no current club or its admin flag is null.
        return CommsEngine.getInstance(context).clubAPI.currentClub?.isTeamAdmin == true
    }

    protected fun restrictView(message: String){
        // The flag is never cleared, so one fragment instance shows at most one dialog. Dismissing
        // it, by OK or any other way, triggers back navigation.
        if(!restricted) {
            restricted = true
            val builder1 =  AlertDialog.Builder(context)
            builder1.setTitle(R.string.title_oops)
            builder1.setMessage(message)
            builder1.setNeutralButton(R.string.ok, null)
            builder1.setOnDismissListener {
                activity?.onBackPressed()
            }
            builder1.show()
        }
    }

    protected fun showLoadingIndicator() {
        try {
            context?.let {
                // When context is null and no indicator exists yet, nothing is created and nothing
                // is shown.
                if (loadingIndicator == null) {
                    loadingIndicator = LoadingIndicator.createLoader(it)
                }
            }

            loadingIndicator?.show()

        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    protected fun hideLoadingIndicator() {
        // The indicator is only dismissed, not released, so the next show reuses the same dialog.
        loadingIndicator?.dismiss()
    }

    protected fun setLoadingIndicatorVisible(visible: Boolean) {
        if (visible) {
            showLoadingIndicator()
        } else {
            hideLoadingIndicator()
        }
    }

}
