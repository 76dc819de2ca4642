/*
 * Keeps the user's login and role status as an integer under "login_status" in the default shared
 * preferences, using the Status codes, and turns it back into an enum when read. Writes and
 * removals use commit, which is synchronous, so a following getLoginStatus sees them.
 */
package com.telmerio.features.activities.login

import android.content.Context
import android.preference.PreferenceManager
import com.telmerio.application.TeamManagerApplication

object RolesManager {

    enum class Status(val value: Int) {
        UNKNOWN(-1), NOT_LOGGED_IN(0), LOGGED_IN_ACTIVE_MANAGER_ROLES(1), LOGGED_IN_PENDING_MANAGER_ROLES(2), LOGGED_IN_NO_MANAGER_ROLES(3)
    }

    /**
     * retrieves the stored login status.
     */
    fun getLoginStatus(): Status? {

        // A missing key yields -1 and so UNKNOWN, including after clearStatus; null comes back
        // only for a stored code with no match, such as 7.
        val defaultInt = Status.UNKNOWN.value
        val pref = PreferenceManager.getDefaultSharedPreferences(getContext())
        val savedStatus = pref.getInt("login_status", defaultInt)
        for (status in Status.values()) {
            if (status.value == savedStatus) {
                return status
            }
        }
        // no status matches the stored value
        return null
    }

    fun isUserOnHoldingScreen() : Boolean {
        val status = getLoginStatus()
        // True only for codes 2 and 3; UNKNOWN, null, 0 and 1 give false.
        return (status == Status.LOGGED_IN_PENDING_MANAGER_ROLES || status == Status.LOGGED_IN_NO_MANAGER_ROLES)
    }

    /**
     * small wrapper with context boilerplate.
     */
    fun setLoginStatus(status: Status) {
        val pref = PreferenceManager.getDefaultSharedPreferences(getContext())
        val edit = pref.edit()
        edit.putInt("login_status", status.value)
        // commit's success result is not checked.
        edit.commit()
    }

    private fun getContext(): Context {
        return TeamManagerApplication.getInstance()
    }

    /**
     * clears the stored status
     */
    fun clearStatus() {
        val pref = PreferenceManager.getDefaultSharedPreferences(getContext())
        val edit = pref.edit()
        edit.remove("login_status")
        edit.commit()
    }


}
