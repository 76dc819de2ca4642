/*
 * Builds a request that places a member in a numbered slot for a team and fixture, then sends it
 * asynchronously through the app's shared Retrofit service to the caller's callback.
 */
package com.telmerio.features.matchCentre.teamSelection

import com.telmerio.application.TeamManagerApplication
import com.telmerio.network.request.models.CreateTeamSelectionRequest
import retrofit2.Callback

object CreateSelectionService {
    fun create(
        fixtureId: String,
        teamId: Int,
        memberId: Int,
        slotId: Int,
        callback: Callback<Void>
    ) {
        val request = CreateTeamSelectionRequest()
        request.memberId = memberId
        // The slot id travels as the request's number field.
        request.number = slotId

        val apiService = TeamManagerApplication.getRetroMan().getService()
        apiService.createTeamSelection(teamId, fixtureId, request).enqueue(callback)
    }
}
