/*
 * Both the service and the club id are read through getters on every call, so the next request
 * uses the newly selected club without anything being rebuilt. Most methods pass their ApiCallback
 * straight to enqueue. deleteClubMember instead adapts a Void response to an
 * ApiCallbackNullResponse. Before sending, every Date is turned into a yyyy-MM-dd string.
 */
package com.telmerio.network

import com.telmerio.api.ApiCallback
import com.telmerio.api.ApiCallbackNullResponse
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.features.training.model.Group
import com.telmerio.features.training.services.CreateTrainingGroup
import com.telmerio.network.requestBodies.AvailabilityPromptBody
import com.telmerio.network.response.models.Availability
import com.telmerio.network.response.models.AvailabilityPromptResponse
import com.telmerio.network.response.models.VersionUpdateInfo
import com.telmerio.services.analytics.CrashlyticsHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

/**
 * Calls of the Retrofit stack that need the current club, or that report through an [ApiCallback].
 * The current club's id is -1 when no club is selected.
 */
object Repository {

    private val service: ApiCalls
        get() = TeamManagerApplication.getRetroMan().service

    /**
     * The -1 is passed unchanged into paths, queries and bodies; nothing here stops a call when no
     * club is selected.
     */
    private val clubId: Int
        get() = CommsEngine.getInstance(TeamManagerApplication.getInstance()).clubAPI.currentClub?.clubId ?: -1

    fun checkAppVersionInfo(callback: ApiCallback<VersionUpdateInfo>) {
        service.getVersionInfo().enqueue(callback)
    }

    fun getTrainingGroups(callback: ApiCallback<List<Group>>) {
        service.getTrainingGroups(clubId).enqueue(callback)
    }

    fun createTrainingGroup(groupName: String, callback: ApiCallback<Group>) {
        val request = CreateTrainingGroup.CreateTrainingGroupRequest()
        // The request model holds the club id as a string, so the int is converted here; with no
        // club selected it becomes "-1".
        request.clubId = clubId.toString()
        request.name = groupName
        service.createTrainingGroup(request).enqueue(callback)
    }

    /**
     * Removes the member from the current club.
     */
    fun deleteClubMember(memberId: Int, callback: ApiCallbackNullResponse) {
        service.deleteClubMember(clubId, memberId).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    callback.onSuccess()
                } else {
                    // Any non-2xx status reaches the caller with its code, message and raw error
                    // body, for example a 404 with its message.
                    callback.onFailure(response.code(), response.message(), response.errorBody())
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // Network and conversion failures have no HTTP status, so they are logged as
                // non-fatal and reported with the unknown error code and message and no body.
                CrashlyticsHelper.nonFatalException(t)
                callback.onFailure(ApiCallback.UNKNOWN_ERROR_CODE, ApiCallback.UNKNOWN_ERROR_MESSAGE, null)
            }
        })
    }

    fun getPlayerAvailabilityOnDate(memberId: Int, date: Date, callback: ApiCallback<Availability>) {
        // The Date is formatted as, for example, 2024-05-04 for the path.
        service.getPlayerAvailabilityOnDate(clubId, memberId, Config.REQUEST_SIMPLE_DATE_FORMAT.format(date)).enqueue(callback)
    }

    fun sendAvailabilityPrompts(memberIds: Array<Int>, date: Date, callback: ApiCallback<AvailabilityPromptResponse>) {
        val body = AvailabilityPromptBody.initWithMemberIds(memberIds.toList())
        service.sendAvailabilityPrompts(clubId, Config.REQUEST_SIMPLE_DATE_FORMAT.format(date), body).enqueue(callback)
    }
}
