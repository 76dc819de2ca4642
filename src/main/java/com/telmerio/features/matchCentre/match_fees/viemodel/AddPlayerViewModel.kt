/*
 * Backs a screen for picking club players who will receive match-fee assignments. Setting a team
 * id starts a player search for the given date; the result lands in playerResponse, and isLoading
 * tracks the request. Taps toggle players in selectedPlayerList, and updatePlayerList copies that
 * selection into selectedPlayerFinalList. callApiAddAssignment posts the unsent assignments for
 * the fixture. date must be set before setTeamId, and setFixure must be called before
 * callApiAddAssignment, or the lateinit or !! access throws.
 */
package com.telmerio.features.matchCentre.match_fees.viemodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.api.FilterUtils
import com.telmerio.application.TeamManagerApplication
import com.telmerio.features.matchCentre.match_fees.model.AddAssignmentRequest
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.features.shared.FilterManager
import com.telmerio.network.Config
import com.telmerio.network.RetrofitManager
import com.telmerio.network.request.ClubAdmin.Players.SearchPlayers
import com.telmerio.network.response.models.Fixture
import com.telmerio.network.response.models.PlayerProfile
import com.telmerio.network.response.models.PlayersResponse

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddPlayerViewModel(application: Application) : AndroidViewModel(application) {

    val playerResponse = MutableLiveData<PlayersResponse>()

    val isLoading =  MutableLiveData<Boolean>(false)

    /**
     * Formatted into every search request, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var date: Date
    var search: String = ""

    var selectedPlayerList = MutableLiveData<List<PlayerProfile>>()

    var selectedPlayerFinalList = MutableLiveData<List<PlayerProfile>>(ArrayList())

    private var teamId = MutableLiveData<Int>()


    private var fixure = MutableLiveData<Fixture>()


    private var clubId = MutableLiveData<Int>()



    val clubAPI: ClubAPI = CommsEngine.getInstance(application).clubAPI

    init {
        // -2 is the value callApiPlayerList checks when deciding whether to search the whole club.
        teamId.value = -2
        // Throws at construction if no current club is set.
        val currentClub = clubAPI.currentClub!!
        clubId.value = currentClub.clubId
        selectedPlayerList.value = ArrayList<PlayerProfile>()
        playerResponse.value = PlayersResponse()
    }

    fun setFixure(fixture: Fixture) {
        this.fixure.value = fixture
    }

    fun setTeamId(teamId: Int) {
        this.teamId.value = teamId
        callApiPlayerList()
    }

    fun updatePlayerList() {
        // Takes a new copy, so later toggles in selectedPlayerList do not change the confirmed
        // list.
        selectedPlayerFinalList.setValue(ArrayList(selectedPlayerList.value!!))
    }

    /**
     * Toggles a player. If id is already selected, the first match is removed; otherwise the entry
     * at position in the latest results is appended. Example: selection ids [7, 9] and id 9
     * removes index 1; id 4 appends results[position]. The list is changed in place, so LiveData
     * observers are not notified.
     */
    fun updatePlayerSelection(position: Int, id: Int) {

        var selectedItemIndex = -1

        for (i in 0 until (selectedPlayerList.value?.size ?: 0)) {
            if (selectedPlayerList.value!![i].id == id) {
                selectedItemIndex = i
                break
            }
        }

        if(selectedItemIndex >=0 ){
            (selectedPlayerList.value as MutableList<PlayerProfile>).removeAt(selectedItemIndex)
        } else{

            if(playerResponse.value != null){
                (selectedPlayerList.value as MutableList<PlayerProfile>).add(playerResponse.value!!.results.get(position))
            }

        }

    }

    /**
     * Setting playerResponse to null makes updatePlayerSelection skip additions until a new search
     * response arrives.
     */
    fun clearAll() {
        search = ""
        (selectedPlayerList.value as MutableList<PlayerProfile>?)?.clear()
        (selectedPlayerFinalList.value as MutableList<PlayerProfile>?)?.clear()
        playerResponse.value = null
    }

    /**
     * The caller's callback receives the result. Nothing here sets isLoading back to false.
     */
    fun callApiAddAssignment(
        callback: Callback<List<AssignmentModel>>,
        assignments: List<AssignmentModel>
    ) {
        isLoading.value = (true)
        val request = getAssignmentList(assignments)
        val response: Call<List<AssignmentModel>> =
            TeamManagerApplication.getRetroMan().service.addAssignmentRequest(
                fixure.value!!.teamID,
                fixure.value!!.id,
                request
            )
        response.enqueue(callback)
    }

    fun updatePlayerSelectedList(results: List<PlayerProfile>) {
        selectedPlayerList.setValue(results)
    }

    /**
     * Keeps only rows whose status is exactly "Not sent" and copies each row's id into memberId,
     * along with its variantId. Example: three rows with one "Not sent" produce a request with one
     * entry.
     */
    private fun getAssignmentList(require: List<AssignmentModel>): AddAssignmentRequest {

        var addAssignmentRequest = AddAssignmentRequest()

        var listLoc = ArrayList<AssignmentModel>()
        for (i in require.indices) {
            if (require.get(i).status.equals("Not sent")) {

                var data = AssignmentModel()
                data.memberId = require.get(i).id
                data.variantId = require.get(i).variantId
                listLoc.add(data)

            }

        }

        addAssignmentRequest.listAssignmentModel = listLoc

        return addAssignmentRequest
    }

    /**
     * Builds one of four SearchPlayers requests. Whole-club versus team/filter scope is chosen by
     * teamId and the saved filter. With or without a search term is chosen by whether search is
     * empty.
     */
    fun callApiPlayerList() {
        isLoading.value = true
        val retrofit: RetrofitManager = TeamManagerApplication.getRetroMan()
        // Saved filters are looked up by the team id as a string.
        val usedFilters: Map<String, List<String>>? =
            com.telmerio.features.shared.FilterManager.getInstance().getFilter(teamId.value!!.toString())
        val playerSearch: SearchPlayers
        if (teamId.value == -2 && usedFilters == null) { // all teams and no saved filter: search the whole club
            // An empty search term is sent as null.
            if (TextUtils.isEmpty(search)) {
                playerSearch = SearchPlayers(
                    clubId.value!!,
                    Config.REQUEST_SIMPLE_DATE_FORMAT.format(date),
                    null,
                    null
                )
            } else {
                playerSearch = SearchPlayers(
                    clubId.value!!,
                    Config.REQUEST_SIMPLE_DATE_FORMAT.format(date),
                    search,
                    null
                )
            }
        } else {
            // Team ids for the request come from FilterUtils.stripTeamIds, applied to the current
            // team id and saved filters.
            val teamListLoc: Map<String, List<String>> =
                FilterUtils.stripTeamIds(clubAPI, teamId.value!!, usedFilters, true)
            if (TextUtils.isEmpty(search)) {
                playerSearch = SearchPlayers(
                    clubId.value!!,
                    Config.REQUEST_SIMPLE_DATE_FORMAT.format(date),
                    null,
                    teamListLoc, null
                )
            } else {
                playerSearch = SearchPlayers(
                    clubId.value!!,
                    Config.REQUEST_SIMPLE_DATE_FORMAT.format(date),
                    search,
                    teamListLoc, null
                )
            }
        }
        // Asks for up to 10000 players in a single request.
        playerSearch.setLimit(10000)
        val teams: Call<PlayersResponse> = retrofit.service.getTeams(playerSearch.actionUrl)
        teams.enqueue(object : Callback<PlayersResponse> {
            override fun onResponse(
                call: Call<PlayersResponse>,
                response: Response<PlayersResponse>
            ) {
                isLoading.value = false
                // Retrofit gives a null body for non-2xx responses, so playerResponse can become
                // null here as well.
                playerResponse.value = response.body()
            }

            override fun onFailure(call: Call<PlayersResponse>, t: Throwable) {
                // On failure, old results are cleared, so an earlier list never shows as current.
                playerResponse.value = null
                isLoading.value = false
            }
        })
    }
}
