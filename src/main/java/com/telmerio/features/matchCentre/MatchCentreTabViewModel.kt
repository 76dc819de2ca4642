/*
 * Keeps one fixture list for a team's match centre tab by merging results from an upcoming loader
 * and a past loader. The list is deduplicated by id, sorted by date and exposed through LiveData
 * with loading, empty and error flags. Setting teamId calls reloadFixtures, which clears the
 * state, builds both loaders and starts the upcoming one chained with the past one. Scroll and
 * pull refreshes then ask one loader for more. Merges start from latestFixtures, guarded by
 * synchronized(this), so they do not depend on a postValue that has not yet been applied.
 */
package com.telmerio.features.matchCentre

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telmerio.application.TeamManagerApplication
import com.telmerio.network.response.models.Fixture
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.extensions.showLongToast
import java.util.ConcurrentModificationException

class MatchCentreTabViewModel(application: Application) : AndroidViewModel(application) {
    companion object{
        const val TAG = "MatchCentreTabVM"
    }
    /**
     * Every assignment, even of the same id, clears the list and starts a full load.
     */
    var teamId = -1
        set(value) {
            field = value
            reloadFixtures()
        }

    val fixturesList = MutableLiveData<MutableList<Fixture>>()
    val pastFixturesLoading = MutableLiveData<Boolean>()
    val upcomingFixturesLoading = MutableLiveData<Boolean>()
    val noFixturesToShow = MutableLiveData<Boolean>()
    val errorLoadingFixtures = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    private var pastFixturesLoader: FixturesLoader? = null
    private var futureFixturesLoader: FixturesLoader? = null
    private var latestFixtures: MutableList<Fixture>? = null

    /**
     * If merging throws ConcurrentModificationException and the list is still empty, a full reload
     * starts. Otherwise a toast is shown and the loading flags are cleared.
     */
    private val fixturesCallback = object : FixturesLoader.MatchCentreHelperCallback {
        override fun onResponse(fixtures: List<Fixture>) {
            try {
                onNewFixturesLoaded(fixtures.toMutableList())
                finishedLoading()
            } catch (ex: ConcurrentModificationException) {
                CrashlyticsHelper.nonFatalException(ex)
                if (fixturesList.value.isNullOrEmpty())
                    reloadFixtures()
                else {
                    TeamManagerApplication.getInstance().showLongToast("Could not load more fixtures, please try again")
                    finishedLoading()
                }
            }
        }

        override fun onErrorResponse(responseCode: Int) {
            errorLoadingFixtures.postValue(true)
            finishedLoading()
        }

        override fun onFailure() {
            errorLoadingFixtures.postValue(true)
            finishedLoading()
        }

        override fun onCancelled() {
            finishedLoading()
        }
    }

    fun reloadFixtures(){
        Log.d(TAG, "Clearing fixture list")
        isLoading.postValue(true)
        noFixturesToShow.postValue(false)
        errorLoadingFixtures.postValue(false)
        // Empties the list instance fixturesList already holds, in place, without posting a new
        // value.
        fixturesList.value?.clear()
        synchronized(this) { latestFixtures?.clear() }
        futureFixturesLoader = FixturesLoader.buildUpcomingFixturesLoader(teamId)
        pastFixturesLoader = FixturesLoader.buildPastFixturesLoader(teamId)
        futureFixturesLoader?.loadFixturesWith(pastFixturesLoader, fixturesCallback)
    }

    fun bottomScrollRefresh(){
        upcomingFixturesLoading.postValue(true)
        futureFixturesLoader?.loadFixtures(fixturesCallback)
    }

    fun pullDownRefresh() {
        // After an empty or failed load, pulling down restarts both loaders instead of paging past
        // fixtures.
        if(noFixturesToShow.value == true || errorLoadingFixtures.value == true) {
            reloadFixtures()
        }
        else {
            pastFixturesLoading.postValue(true)
            pastFixturesLoader?.loadFixtures(fixturesCallback)
        }
    }

    fun finishedLoading() {
        upcomingFixturesLoading.postValue(false)
        pastFixturesLoading.postValue(false)
        isLoading.postValue(false)
    }

    /**
     * Puts loadedFixtures first and then the receiver; for example, [3].concat([1,2]) gives
     * [1,2,3]. A null argument yields a copy of the receiver.
     */
    fun List<Fixture>.concat(loadedFixtures: List<Fixture>?): List<Fixture> {
        val fixtures = mutableListOf<Fixture>()
        loadedFixtures?.let { fixtures.addAll(it) }
        fixtures.addAll(this)
        return fixtures
    }

    private fun onNewFixturesLoaded(newFixtures: List<Fixture>) {
        synchronized(this) {
            // distinctBy keeps the first entry for each id, so an already-held fixture wins over a
            // newly loaded one with the same id.
            val fixtures = newFixtures.concat(latestFixtures ?: fixturesList.value).distinctBy { it.id }
            noFixturesToShow.postValue(fixtures.isEmpty())
            // The sort is stable, so fixtures with equal dates keep their merged order.
            val sorted = fixtures.sortedBy { it.date }.toMutableList()
            latestFixtures = sorted
            fixturesList.postValue(sorted)
        }
    }
}
