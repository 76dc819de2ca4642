package com.telmerio.features.matchCentre

import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.network.ApiCalls
import com.telmerio.network.response.models.Club
import com.telmerio.network.response.models.Fixture
import retrofit2.Call
import retrofit2.Callback

object MatchCentreRepository {

    /**
     * Calls the backend API for [teamId]. Results are retrieved using [callback].
     */
    internal fun callApi(
        teamId: Int,
        startDate: String,
        endDate: String,
        offset: Int,
        limit: Int,
        order: String,
        callback: Callback<List<Fixture>>
    ) {
        // A null call is possible only for -2 with no current club; then nothing is enqueued and
        // the callback is never invoked.
        val call: Call<List<Fixture>>? = when (teamId) {
            // All teams of the current club.
            -2 -> {
                currentClub?.let {
                    api.getClubFixtures(
                        it.clubId,
                        startDate,
                        endDate,
                        offset,
                        limit,
                        order,
                        *it.teamIds.toTypedArray()
                    )
                }
            }
            // All teams the user administers in the current club.
            -1 -> {
                // With no current club this still sends a request, using -1 as the club id and no
                // team ids.
                api.getClubFixtures(
                    currentClub?.clubId ?: -1,
                    startDate,
                    endDate,
                    offset,
                    limit,
                    order,
                    *(currentClub?.adminTeamIds?.toTypedArray() ?: arrayOf())
                )
            }
            else -> {
                api.getTeamFixtures(teamId, startDate, endDate, offset, limit, order)
            }
        }
        // Retrofit runs the request asynchronously and reports success or failure through the
        // callback.
        call?.enqueue(callback)
    }

    /** The current club for the current user, read at each call. */
    private val currentClub: Club?
        get() = CommsEngine.getInstance(appContext).clubAPI.currentClub

    /** Api used to fetch the data from the server. */
    private val api: ApiCalls by lazy {
        TeamManagerApplication.getRetroMan().service
    }

    private val appContext = TeamManagerApplication.getInstance()
}
