/*
 * Backs the team selection screen. It loads, saves and reloads a fixture and its player selections
 * through CommsEngine callbacks or Retrofit calls, and hands results to observers through
 * LiveData. Data goes to playerSelectionList, fixture or a per-call LiveData, and most success or
 * failure outcomes go to the shared networkResult as a Payload or an HttpError. cloneFromFixtureId
 * is shared state that only checkIfShowCloneSelectionButton fills in, so clonePreviousSelection
 * depends on that check having succeeded first. getFormationForDisplay returns nothing until sport
 * info is present, which updateSportInfo tries to fetch when it is missing.
 */
package com.telmerio.features.matchCentre.teamSelection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telmerio.api.CommsCallBack
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.components.RatingManager
import com.telmerio.features.activities.logout.LogoutActivity
import com.telmerio.manager.R
import com.telmerio.network.HttpError
import com.telmerio.network.NetworkResult
import com.telmerio.network.Payload
import com.telmerio.network.request.models.UpdateFixtureRequest
import com.telmerio.network.response.models.BaseResponse
import com.telmerio.network.response.models.Fixture
import com.telmerio.network.response.models.Formation
import com.telmerio.network.response.models.PlayerSelection
import com.telmerio.network.response.models.SportInfoResponse
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.extensions.showShortToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamSelectionFragmentVM(application: Application) : AndroidViewModel(application) {
    
    /**
     * This is only ever posted false here, at each exit of clonePreviousSelection, and observers
     * read it through getLoading.
     */
    private val showLoadingIndicator = MutableLiveData<Boolean>()
    private val showCloneSelectionButton = MutableLiveData<Boolean>()
    /**
     * It stays empty until checkIfShowCloneSelectionButton gets a fixture that can clone. A blank
     * value makes clonePreviousSelection refuse to clone.
     */
    private var cloneFromFixtureId: String = ""
    /**
     * As built by ReloadFixtureCallback, isFinished is false and errorMsg is null on every path.
     */
    data class FixtureResponse(val fixture: Fixture?, val isFinished: Boolean, val errorMsg: String?)

    /**
     * loadPlayerSelectionList replaces the whole list, and removeSelectionFromLiveDataList edits
     * it in place.
     */
    val playerSelectionList = MutableLiveData<List<PlayerSelection>>()
    
    /**
     * This is side affected by the ViewModel after saving team selection.
     */
    val fixture = MutableLiveData<Fixture>()
    /**
     * This is the single outcome channel for most operations. Some paths write it with setValue or
     * direct assignment, which LiveData allows only on the main thread, and others use postValue.
     */
    val networkResult = MutableLiveData<NetworkResult>()

    /**
     * Returns null when there is no fixture or sport info has not been fetched. Otherwise clubAPI
     * builds the formation from the fixture's starters and formation_id.
     */
    fun getFormationForDisplay(fixture: Fixture?): Formation? {
        val clubAPI = CommsEngine.getInstance(getApplication()).clubAPI

        // No formation is shown for sport id 5
        return if (fixture == null
                || clubAPI.currentSportInfo == null
                || clubAPI.currentSportInfo.id == 5) {
            null
        } else {
            clubAPI.getFormation(fixture.starters, fixture.formation_id)
        }
    }

    /**
     * Improves resilience if the sports information has not been fetched before reaching team selection.
     */
    fun updateSportInfo() {
        val clubAPI = CommsEngine.getInstance(getApplication()).clubAPI

        // The early return means the non-fatal report and the fetch below happen only when sport
        // info is missing.
        if (clubAPI.currentSportInfo != null) {
            return
        }

        CrashlyticsHelper.nonFatalException("Sports info has not been fetched when user reached team selection")

        // With a club, sports info is fetched for its sportId. Without one, trySetDefaultClub is
        // given the same callback, and a false result logs the user out. Either way, success
        // arrives as Payload.SportInfoUpdated.
        if (clubAPI.currentClub != null) {
            CrashlyticsHelper.log("TeamSelectionFragmentVM", "Fetching sports info for current club")
            clubAPI.currentClub?.apply {
                clubAPI.getSportsInfo(sportId, sportsInfoCallback)
            }
        } else {
            CrashlyticsHelper.log("Current club is null in team selection")
            if (clubAPI.trySetDefaultClub(sportsInfoCallback)) {
                CrashlyticsHelper.log("Current club has been set from TeamSelectionFragmentVM")
            } else {
                CrashlyticsHelper.nonFatalException("Unable to get current club from within TeamSelectionFragmentVM. Logging the user out to avoid crash.")
                LogoutActivity.logoutWithApplicationContext()
            }
        }
    }

    /**
     * This is a property initialised during construction, so it already exists when
     * updateSportInfo runs. Completion uses postValue, but the error path uses setValue, which is
     * valid only if the error callback arrives on the main thread.
     */
    private val sportsInfoCallback = object : CommsCallBack<SportInfoResponse> {
        override fun requestMade() {}

        override fun requestCancelled(data: SportInfoResponse) {}

        override fun requestComplete(data: SportInfoResponse) {
            networkResult.postValue(Payload.SportInfoUpdated)
        }

        override fun requestError(aErrorCode: Int, errorType: Int, aErrorString: String, errors: Map<String, List<String>>) {
            networkResult.setValue(HttpError.UnknownError(aErrorCode, aErrorString))
        }
    }

    /**
     * A null fixture sends nothing. The passed object is changed in place: its type is cleared and
     * its date is replaced by timezoneCorrectedDate before the request is built, so the caller
     * sees those changes too.
     */
    fun updateFixture(fixture: Fixture?) {
        if (fixture != null) {

            fixture.type = ""
            fixture.date = fixture.timezoneCorrectedDate
            val updateFixtureRequest = UpdateFixtureRequest(fixture)

            TeamManagerApplication.getRetroMan().service
                    .updateFixture(fixture.teamID, fixture.id, updateFixtureRequest)
                    .enqueue(object : Callback<Void?> {
                        // Retrofit on Android delivers these callbacks on the main thread, which
                        // the direct value assignments here rely on. On success the same changed
                        // fixture is published before FixtureUpdated, and the published selection
                        // is then recorded for rating.
                        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                            if (response.isSuccessful) {
                                this@TeamSelectionFragmentVM.fixture.value = fixture
                                networkResult.value = Payload.FixtureUpdated
                                RatingManager.recordPublishedTeamSelection()
                            } else {
                                networkResult.setValue(NetworkResult.fromErrorResponse(response.code(), "Could not fixture details"))
                            }
                        }

                        override fun onFailure(call: Call<Void?>, t: Throwable) {
                            networkResult.value = HttpError.InternalError
                        }
                    })
        }
    }

    fun loadPlayerSelectionList(fixture: Fixture, isOpposition: Boolean) {
        // The path segment is chosen from isOpposition, for example "opposition-selections" when
        // it is true. The request also always passes "player".
        val selectionsString = if (isOpposition) OPPOSITION_SELECTIONS else SELECTIONS

        TeamManagerApplication.getRetroMan().service
                .callteamselectionLoader(fixture.teamID, fixture.id, selectionsString, "player")
                .enqueue(object : Callback<List<PlayerSelection>> {
                    override fun onFailure(call: Call<List<PlayerSelection>>, t: Throwable) {
                        networkResult.setValue(HttpError.InternalError)
                    }

                    override fun onResponse(call: Call<List<PlayerSelection>>, response: Response<List<PlayerSelection>>) {
                        if (response.isSuccessful) {
                            // The list is replaced by the response body as is, so an empty or null
                            // body clears what observers see.
                            playerSelectionList.value = response.body()
                        } else {
                            networkResult.setValue(NetworkResult.fromErrorResponse(response.code(), "Could not load player selection"))
                        }
                    }
                })
    }

    /**
     * Reloads the given fixture. The returned LiveData receives the result,
     * or null is returned when no fixture is given.
     */
    fun reloadFixture(fixture: Fixture?): LiveData<FixtureResponse>? {
        // Each call gets its own LiveData, so a caller observes only its own reload. If the engine
        // calls requestMade, the caller receives the passed fixture first and the fetched one
        // later.
        var fixtureResponse: MutableLiveData<FixtureResponse>? = null
        if (fixture != null) {
            fixtureResponse = MutableLiveData()

            CommsEngine.getInstance(getApplication()).fixturesAPI
                    .getFixtureForId(fixture.teamID,
                            fixture.id,
                            ReloadFixtureCallback(fixture, fixtureResponse)
                    )
        }
        return fixtureResponse
    }

    fun removeSelection(fixture: Fixture?, isOpposition: Boolean, selectionId: Int, memberId: Int) {
        if (fixture == null) {
            return
        }
        CommsEngine.getInstance(getApplication()).fixturesAPI.deleteSelection(fixture.teamID, fixture.id, selectionId, isOpposition,
                object : CommsCallBack<BaseResponse> {
                    override fun requestMade() {}

                    override fun requestCancelled(data: BaseResponse?) {}

                    // The selection is also dropped from the local list, so the screen updates
                    // without reloading selections.
                    override fun requestComplete(rsp: BaseResponse?) {
                        networkResult.postValue(Payload.SelectionRemoved(selectionId, memberId))
                        removeSelectionFromLiveDataList(selectionId)
                    }

                    override fun requestError(aErrorCode: Int, errorType: Int, aErrorString: String?, errors: Map<String?, List<String?>?>?) {
                        networkResult.postValue(HttpError.UnknownError(aErrorCode, message = aErrorString ?: ""))
                    }
                })
    }

    private fun removeSelectionFromLiveDataList(selectionId: Int) {
        try {
            // The cast lets the current list be edited in place. A null value or a list that is
            // not an ArrayList throws here; the exception is reported as non-fatal and the list is
            // left unchanged.
            val list = (playerSelectionList.value as ArrayList<PlayerSelection>)

            val selection = list.firstOrNull { it.selectionId == selectionId }
            // If no selection has the id, nothing is posted. Otherwise the same list instance, now
            // one item shorter, is posted again.
            selection?.let {
                list.remove(it)
                playerSelectionList.postValue(list)
            }
        } catch (exception: Exception) {
            CrashlyticsHelper.nonFatalException(exception)
        }
    }

    fun promptPlayers(fixture: Fixture) {
        // Every outcome is posted: PlayersPrompted on success, an error built from the status code
        // otherwise, and InternalError on a transport failure.
        TeamManagerApplication.getRetroMan().service.promptPlayers(fixture.teamID, fixture.id).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    networkResult.postValue(Payload.PlayersPrompted)
                } else {
                    networkResult.postValue(NetworkResult.fromErrorResponse(response.code(), "Failed to prompt players"))
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                networkResult.postValue(HttpError.InternalError)
            }
        })
    }

    fun getLoading(): LiveData<Boolean> {
        return showLoadingIndicator
    }

    fun showCloneSelectionButton(): LiveData<Boolean> {
        return showCloneSelectionButton
    }

    /**
     * A null fixture leaves the button state untouched. Otherwise the fixture is fetched with its
     * selections to decide whether the clone button appears.
     */
    fun checkIfShowCloneSelectionButton(fixture: Fixture?) {
        if (fixture == null) {
            return
        }

        TeamManagerApplication.getRetroMan().service
                .getFixtureWithSelections(fixture.teamID, fixture.id)
                .enqueue(object : Callback<Fixture?> {
                    override fun onResponse(call: Call<Fixture?>, response: Response<Fixture?>) {
                        try {
                            // The source fixture id is stored only when the server says cloning is
                            // possible. Any exception while reading the body hides the button
                            // instead of failing.
                            if (response.isSuccessful && response.body()?.canCloneFromPreviousFixture() == true) {
                                showCloneSelectionButton.postValue(true)
                                cloneFromFixtureId = response.body()!!.cloneFromFixtureId
                            } else {
                                showCloneSelectionButton.postValue(false)
                            }
                        } catch (exception: Exception) {
                            CrashlyticsHelper.nonFatalException(exception)
                            showCloneSelectionButton.postValue(false)
                        }
                    }

                    override fun onFailure(call: Call<Fixture?>, t: Throwable) {
                        showCloneSelectionButton.postValue(false)
                    }
                })
    }

    /**
     * This uses the cloneFromFixtureId stored by the last successful
     * checkIfShowCloneSelectionButton.
     */
    fun clonePreviousSelection(fixture: Fixture) {
        val cannotCloneSelectionErrorString = TeamManagerApplication.getInstance()
                .getString(R.string.team_selection_cannot_clone_previous_selection)

        // With no source id, the user sees a toast, the button is hidden and the loading indicator
        // is cleared without any request.
        if (cloneFromFixtureId.isBlank()) {
            TeamManagerApplication.getInstance().showShortToast(cannotCloneSelectionErrorString)
            showCloneSelectionButton.postValue(false)
            showLoadingIndicator.postValue(false)
            return
        }

        TeamManagerApplication.getRetroMan().service
                .clonePreviousTeamSelection(fixture.teamID, fixture.id, cloneFromFixtureId)
                .enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        if (response.isSuccessful) {
                            // After a successful clone, own selections (not the opposition's) are
                            // reloaded so the copied players reach playerSelectionList.
                            loadPlayerSelectionList(fixture, false)
                            showLoadingIndicator.postValue(false)
                        } else {
                            showLoadingIndicator.postValue(false)
                            // The same localized message shown in the toast is used as the error
                            // text.
                            networkResult.postValue(NetworkResult.fromErrorResponse(response.code(), cannotCloneSelectionErrorString))
                        }
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        showLoadingIndicator.postValue(false)
                        networkResult.postValue(HttpError.InternalError)
                        CrashlyticsHelper.nonFatalException(t)
                    }
                })
    }

    /**
     * These are the two path segments that loadPlayerSelectionList chooses between.
     */
    companion object {
        private const val SELECTIONS = "selections"
        private const val OPPOSITION_SELECTIONS = "opposition-selections"
    }
}
