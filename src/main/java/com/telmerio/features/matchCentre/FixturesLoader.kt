/*
 * Pages through one team's fixtures between two dates using MatchCentreRepository.callApi. Offset
 * and page size are kept between calls, so each loadFixtures call fetches the next page.
 * loadFixturesWith runs this loader and an optional second one together. It joins their pages
 * through a CountDownLatch and delivers one combined list. A call is turned into onCancelled if a
 * request is still running or an empty page has already come back.
 */
package com.telmerio.features.matchCentre

import android.util.Log

import com.telmerio.network.Config
import com.telmerio.network.response.models.Fixture

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val YESTERDAY = -1
private const val TODAY = 0

/**
 * The date range is a fixed 3650 days on either side of today.
 */
private const val TEN_YEARS_AGO = -365 * 10
private const val TEN_YEARS_FUTURE = 365 * 10
private const val ONE_YEAR = 365

private const val ASC = "ASC"
private const val DESC = "DESC"

class FixturesLoader(
    private val teamId: Int,
    private val startDate: String,
    private val endDate: String,
    private val sortOrder: String,
    private val limitForFirstCall: Int,
    private val limitAfterFirstCall: Int
) {
    /**
     * Page size for the next request. For the past loader this gives 16 fixtures at offset 0, then
     * 8 at offset 16, then 8 at offset 24.
     */
    var limit: Int = limitForFirstCall
    var offset: Int = 0
    var isLoading: Boolean = false
    /**
     * Set once a successful page comes back empty. After that, this instance never calls the API
     * again.
     */
    var hasReturnedNoFixtures: Boolean = false

    interface MatchCentreHelperCallback {
        fun onResponse(fixtures: List<Fixture>)
        fun onErrorResponse(responseCode: Int)
        fun onFailure()
        fun onCancelled()
    }

    companion object {
        const val TAG = "FixturesLoader"

        /**
         * Covers ten years up to yesterday, newest first, with 16 fixtures in the first page and 8
         * in each later one.
         */
        fun buildPastFixturesLoader(teamId: Int): FixturesLoader {
            return FixturesLoader(
                teamId,
                getFormattedDateString(TEN_YEARS_AGO),
                getFormattedDateString(YESTERDAY),
                DESC,
                16,
                8
            )
        }

        /**
         * Covers today through ten years ahead, oldest first, with 96 fixtures in the first page
         * and 16 in each later one.
         */
        fun buildUpcomingFixturesLoader(teamId: Int): FixturesLoader {
            return FixturesLoader(
                teamId,
                getFormattedDateString(TODAY),
                getFormattedDateString(TEN_YEARS_FUTURE),
                ASC,
                96,
                16
            )
        }

        private fun getFormattedDateString(adjustByDays: Int): String {
            val date = Calendar.getInstance()
            date.add(Calendar.DAY_OF_YEAR, adjustByDays)
            return Config.REQUEST_SIMPLE_DATE_FORMAT.format(date.time)
        }
    }

    fun loadFixturesWith(otherLoader: FixturesLoader?, callback: MatchCentreHelperCallback) {
        // One count per loader taking part, so the waiting thread wakes only after every loader
        // has reported some outcome.
        val CountDownCount = if (otherLoader == null) 1 else 2
        val countDownLatch = CountDownLatch(CountDownCount)
        var hasEndedEarly = false
        val fixturesList: MutableList<Fixture> = ArrayList()

        // Gathers pages into fixturesList. An error, a failure or a cancellation is passed
        // straight on and marks the load as ended early, which stops the combined onResponse.
        val fixtureCallback = object : MatchCentreHelperCallback {
            override fun onResponse(fixtures: List<Fixture>) {
                fixturesList.addAll(fixtures)
                countDownLatch.countDown()
                Log.d("Matches", "CoundownLatch count now at ${countDownLatch.count}")
            }

            override fun onErrorResponse(responseCode: Int) {
                callback.onErrorResponse(responseCode)
                hasEndedEarly = true
                countDownLatch.countDown()
            }

            override fun onFailure() {
                callback.onFailure()
                hasEndedEarly = true
                countDownLatch.countDown()
            }

            override fun onCancelled() {
                Log.e(TAG, "UNEXPECTED : onCancelled() has been triggered in fixture callback")
                callback.onCancelled()
                hasEndedEarly = true
                countDownLatch.countDown()
            }
        }

        GlobalScope.launch {
            loadFixtures(fixtureCallback)
            otherLoader?.loadFixtures(fixtureCallback)
        }

        // Blocks on the latch away from the caller. The combined onResponse therefore runs on this
        // background thread.
        val thread = Thread {
            countDownLatch.await()
            if (!hasEndedEarly) {
                callback.onResponse(fixturesList)
            }
        }

        thread.start()
    }

    fun loadFixtures(callback: MatchCentreHelperCallback) {
        // The isLoading check stops overlapping requests. It is set here and cleared in both
        // Retrofit callbacks.
        if (isLoading.not() && hasReturnedNoFixtures.not()) {
            isLoading = true
            MatchCentreRepository.callApi(teamId, startDate, endDate, offset, limit, sortOrder, object : Callback<List<Fixture>> {
                override fun onFailure(call: Call<List<Fixture>>, t: Throwable) {
                    isLoading = false
                    callback.onFailure()
                }

                override fun onResponse(call: Call<List<Fixture>>, response: Response<List<Fixture>>) {
                    isLoading = false

                    // The window moves forward only here: offset grows by the limit just used,
                    // then limit switches to the follow-up size. An empty list still moves the
                    // window forward and is delivered.
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.let {
                            if (it.isEmpty()) {
                                hasReturnedNoFixtures = true
                            }
                        }
                        offset += limit
                        limit = limitAfterFirstCall
                        callback.onResponse(response.body() ?: ArrayList())
                    } else {
                        // A non-2xx response, or a successful one with a null body, reports the
                        // HTTP code. Offset and limit stay unchanged, so the same page is
                        // requested next time.
                        callback.onErrorResponse(response.code())
                    }
                }
            })
        } else {
            callback.onCancelled()
        }
    }
}
