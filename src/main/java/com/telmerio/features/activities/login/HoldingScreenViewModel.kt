package com.telmerio.features.activities.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telmerio.application.TeamManagerApplication
import com.telmerio.features.activities.login.RolesManager.Status
import com.telmerio.manager.R
import com.telmerio.network.AccessTokenManager
import com.telmerio.network.response.models.PendingRoleApplication
import com.telmerio.network.response.models.UserAssociationResponse
import com.telmerio.network.response.models.UserRoles
import com.telmerio.services.analytics.CrashlyticsHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holding screen for manager role applications. If logged in it will check the backend for
 * active roles, if no active roles are found then check pending roles. This view model drives the state
 * of the holding screens buttons and what view they see: login screen, no active roles, or pending
 * role applications.
 */
class HoldingScreenViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * getLaunchIntentForPackage returns null when this package is not installed or has no launcher
     * activity, so that is treated as "club app not on device".
     */
    val CLUB_APP_PACKAGE_NAME = "com.telmerio.ph"

    private val pendingRoles: MutableLiveData<List<PendingRoleApplication>> = MutableLiveData()
    private val state: MutableLiveData<Status?> = MutableLiveData()
    private val buttonText: MutableLiveData<String> = MutableLiveData()
    private val error: MutableLiveData<String> = MutableLiveData()

    /**
     * Updates the button text and checks the login status.
     */
    fun getRoleLoginStatus() {
        // Button text is worked out again on every call, so installing the club app and coming
        // back changes it from download to open.
        if(isClubAppOnDevice()) {
            buttonText.postValue(getContext().getString(R.string.open_club_app))
        } else {
            buttonText.postValue(getContext().getString(R.string.download_club_app))
        }

        // check state and update live data state.
        if(!AccessTokenManager.isLoggedIn()) {
            // setValue must run on the main thread, and observers see it at once. The logged-in
            // branch uses postValue, which is delivered later.
            state.value = Status.NOT_LOGGED_IN
        }
        else {
            // The stored status is posted first so the screen can show the last known state while
            // the backend check below runs. A later setState replaces it.
            state.postValue(RolesManager.getLoginStatus())

            // if we are logged in, check the state from the backend.
            checkActiveRoles()
        }
    }

    private fun isClubAppOnDevice(): Boolean {
        val packageManager = getContext().packageManager
        return packageManager?.getLaunchIntentForPackage(CLUB_APP_PACKAGE_NAME) != null
    }

    private fun getContext(): Context {
        return TeamManagerApplication.getInstance()
    }

    /**
     * wrapper that sets and posts the person state
     */
    private fun setState(state: Status){
        // Posting and persisting together keep RolesManager.getLoginStatus in line with what the
        // screen shows.
        this.state.postValue(state)
        RolesManager.setLoginStatus(state)
    }

    fun getState(): LiveData<Status?> { return state }

    fun getButtonText(): LiveData<String> { return buttonText }

    fun getError(): LiveData<String> { return error }

    /**
     * checks the backend for active roles, then for pending roles if there are none.
     */
    private fun checkActiveRoles() {

        val response = TeamManagerApplication.getRetroMan().service.activeUserRoles()

        response.enqueue(object : Callback<UserRoles> {

            override fun onResponse(call: Call<UserRoles>, response: Response<UserRoles>) {
                // an error status comes with no body: it is shown as a network error
                val roles = response.body() ?: return error.postValue(getContext().getString(R.string.network_error))

                if(roles.userHasAnyManagerRole())
                    setState(Status.LOGGED_IN_ACTIVE_MANAGER_ROLES)
                else {
                    // Pending roles are only looked up when the user has no active manager role,
                    // so an active role always takes priority.
                    checkPendingRoles()
                }
            }

            override fun onFailure(call: Call<UserRoles>, t: Throwable) {
                // On failure the state is left unchanged and only the error text is posted.
                error.postValue(getContext().getString(R.string.network_error))
            }
        })
    }

    /**
     * checks the server for pending roles -- updates it appropriately on success.
     */
    private fun checkPendingRoles() {

        val response = TeamManagerApplication.getRetroMan().service.pendingUserRoles()

        response.enqueue(object: Callback<UserRoles> {

            override fun onResponse(call: Call<UserRoles>, response: Response<UserRoles>) {
                // an error status comes with no body: it is shown as a network error
                val roles = response.body() ?: return error.postValue(getContext().getString(R.string.network_error))

                if(roles.userHasAnyManagerRole()) {
                    setState(Status.LOGGED_IN_PENDING_MANAGER_ROLES)
                }
                else {
                    setState(Status.LOGGED_IN_NO_MANAGER_ROLES)
                }

                // set the list and update the list from the club_manager_role list
                setPendingRolesList(roles)
            }

            override fun onFailure(call: Call<UserRoles>, t: Throwable) {
                error.postValue(getContext().getString(R.string.network_error))
            }
        })
    }

    fun setPendingRolesList(list: UserRoles) {

        // get all pending manager roles
        val pendingList = list.getAllManagerRoles()

        // if the current list is not empty, only post the new list here when it is empty;
        // otherwise it is posted once the club info has been looked up
        if(pendingRoles.value != null && pendingRoles.value!!.isNotEmpty()) {
            if(pendingList.isNullOrEmpty()) {
                pendingRoles.postValue(pendingList)
            }
        } else {
            pendingRoles.postValue(pendingList)
        }

        // This is called even for a null or empty list; the lookup returns at once in that case.
        getPendingRoleListClubInfo(pendingList)
    }

    /**
     * Gets the club info and sets the pendingRoles instance variable with a new list once the info
     * is returned.
     */
    private fun getPendingRoleListClubInfo(roleList: List<PendingRoleApplication>?) {

        // if the pendingList is empty, i.e. no roles are pending, then return
        if (roleList.isNullOrEmpty()) return

        val associations = TeamManagerApplication.getRetroMan().service.userAssociations
        associations.enqueue(object : Callback<UserAssociationResponse> {

            override fun onResponse(call: Call<UserAssociationResponse>, response: Response<UserAssociationResponse>) {
                try {
                    // The body is null for unsuccessful responses, so the safe calls cover both a
                    // failed status and missing fields.
                    val clubs = response.body()?.associations?.clubs
                    if(!response.isSuccessful || clubs == null) {
                        // if we dont get the list of clubs then just post back the role list with no club_names.
                        pendingRoles.postValue(roleList)
                        return
                    }

                    /* match the clubs by id and set the club name on each role,
                     * then update the instance variable.
                    */
                    for (pendingRole in roleList) {
                        for (club in clubs) {
                            if (club != null && club.clubId == pendingRole.clubId) {
                                // The role objects are changed in place. A list posted earlier by
                                // setPendingRolesList may be the same instance, so its observers
                                // see the names change too. If several clubs match, the last match
                                // wins. Roles with no match keep their previous clubName.
                                pendingRole.clubName = club.clubName
                            }
                        }
                    }
                    pendingRoles.postValue(roleList)
                } catch (e: Exception) {
                    // on exception return the role list with no club names
                    pendingRoles.postValue(roleList)
                    CrashlyticsHelper.nonFatalException(e)
                }
            }

            // Nothing is posted on failure, so observers keep whichever list was posted last.
            override fun onFailure(call: Call<UserAssociationResponse>, t: Throwable) {
                CrashlyticsHelper.nonFatalException(t)
            }
        })
    }

    /**
     * logs out and sets the persons state to not logged in (0)
     */
    fun logout() {
        // Only the token and the stored status change here; the state LiveData keeps its current
        // value.
        AccessTokenManager.clear() // get rid of the API access_token
        RolesManager.setLoginStatus(Status.NOT_LOGGED_IN)
    }

    fun getPendingRoleList(): LiveData<List<PendingRoleApplication>> { return pendingRoles }

}
