/*
 * Base class for fragments that sets up the host activity's title, up arrow, bottom bar and bottom
 * section each time the fragment resumes. Subclasses give a parent, a title resource and a section
 * id, and may override the menu and bottom-bar choice. Fragment switching checks the host
 * activity's type and passes the call to that activity's own method. Back-stack popping and
 * menu-item visibility helpers are shared by all subclasses.
 */
package com.telmerio.features.utils

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.telmerio.components.TelmerioFragment
import com.telmerio.features.activities.BaseActivity
import com.telmerio.features.activities.MainActivity
import com.telmerio.features.members.createmember.CreateMemberActivity
import com.telmerio.features.shared.FilterActivity
import com.telmerio.features.training.ui.PlayersOnDateFragmentActivity
import com.telmerio.manager.R
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.ForceCloseKeyboard
import com.telmerio.utils.extensions.showLongToast

abstract class BaseFragment : TelmerioFragment() {

    /**
     * A null parent marks the fragment as top level, which hides the up arrow in onResume.
     */
    abstract fun getParent(): BaseFragment?

    abstract fun getTitleRes(): Int

    /**
     * Passed to the activity's bottom navigation on each resume.
     */
    abstract fun getSectionId(): Int

    private var titleString: String? = null
    open var setTitle: Boolean = true

    open fun getMenu(): Int { return R.menu.empty }

    open fun isBottomBarRequired() : Boolean = true

    open fun setTitleString(titleString: String?) {
        this.titleString = titleString
    }

    open fun getTitleString(): String {
        // A title set through setTitleString takes priority over the resource title.
        return titleString ?: resources.getString(getTitleRes())
    }

    fun isTopLevel(): Boolean {
        return this.getParent() == null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is enabled only when getMenu returns a positive resource id.
        setHasOptionsMenu(getMenu() > 0)
    }

    override fun onResume() {
        super.onResume()

        // A null activity ends the method here, while a host that is not a BaseActivity makes the
        // cast throw.
        val activity = activity as BaseActivity? ?: return

        val newTitle = getTitleString()
        changeTitle(newTitle)

        // The up arrow is shown only for fragments that have a parent.
        activity.setHomeAsUp(!isTopLevel())
        activity.enableBottomBar(isBottomBarRequired())
        activity.setNavBottomSection(getSectionId())


    }

    fun showTopProgressBar(show: Boolean) {
        try {
            val activity = activity as BaseActivity?

            activity?.showTopPreloader(show)
        } catch (e: Exception) {
            // Failures are reported as non-fatal and not rethrown.
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    fun changeTitle(newTitle: String?) {
        try {
            val activity = activity as BaseActivity?

            if (newTitle != null) {
                setTitleString(newTitle)
                // Reads back the value just stored, so the toolbar shows newTitle, and a null
                // newTitle leaves both the stored and shown title unchanged.
                activity?.setCustomTitle(getTitleString())
            }
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates through the activity's inflater, not the one passed in.
        activity?.menuInflater?.inflate(getMenu(), menu)
    }

    /**
     * Returning false leaves every menu item unhandled here, so subclasses must override to act on
     * clicks.
     */
    override fun onOptionsItemSelected(item: MenuItem) = false

    override fun switchFragment(fragment: BaseFragment?) {

        // CreateMemberActivity forces a non-null fragment with !!, so a null fragment throws
        // there, while unknown hosts fall back to the superclass and log an error.
        when(activity) {
            is MainActivity ->
                (activity as? MainActivity)?.changeFragment(fragment)

            is PlayersOnDateFragmentActivity ->
                (activity as? PlayersOnDateFragmentActivity)?.changeFragment(fragment)

            is FilterActivity ->
                (activity as? FilterActivity)?.switchFragment(fragment )

            is CreateMemberActivity ->
                (activity as? CreateMemberActivity)?.switchFragment( fragment!! )

            is com.telmerio.features.activities.FragmentActivity ->
                (activity as? com.telmerio.features.activities.FragmentActivity)?.changeFragment(fragment)
            else -> {
                super.switchFragment(fragment)
                Log.e(BaseFragment::class.java.simpleName, "Activity type does not support switching fragments")
            }
        }
     }

    /**
     * Only MainActivity and PlayersOnDateFragmentActivity get the back-stack id, FragmentActivity
     * drops it, and any other host does nothing.
     */
    fun switchFragment(aFragment: BaseFragment?, aBackStackId: String?) {

        when(activity) {
            is MainActivity ->
                (activity as? MainActivity)?.changeFragment(aFragment, aBackStackId)

            is PlayersOnDateFragmentActivity ->
                (activity as? PlayersOnDateFragmentActivity)?.changeFragment( aFragment, aBackStackId )

            is com.telmerio.features.activities.FragmentActivity ->
                (activity as? com.telmerio.features.activities.FragmentActivity)?.changeFragment( aFragment )
        }
    }

    protected open fun goToPreviousFragmentFromLoader() {
        // Posting to a Handler on the current thread's looper delays the pop until the current
        // message, such as a loader callback, has finished.
        Handler().post{goToPreviousFragment()}
    }

    protected open fun goToPreviousFragment() {
        try {
            // If the pop throws, the error is reported as non-fatal and the user sees a long toast
            // when a context is still attached.
            parentFragmentManager.popBackStack()
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(Exception("Cant go to previous fragment" + e.message))
            context?.let {
                it.showLongToast(R.string.an_error_has_ocurred)
            }
        }
    }

    open fun onBackPressed(): Boolean {
        activity?.let{ ForceCloseKeyboard.close(it) }
        // The keyboard is closed first, and false tells the caller that the back press was not
        // consumed.
        return false
    }

    protected open fun setMenuVisibilty(menu: Menu, id: Int, isVisible: Boolean) {
        // An id not found in the menu is ignored.
        menu.findItem(id)?.let { item ->
            item.isVisible = isVisible
        }
    }

}
