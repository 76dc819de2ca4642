/*
 * Sends this device's push token to the backend as a WorkManager job. The companion's enqueue
 * packs the token into input data and schedules a one-time request. Later, doWork reads the token
 * back, builds a UserDeviceRequest from it and calls registerDevice synchronously on the worker
 * thread.
 */
package com.telmerio.services.workers

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.telmerio.application.TeamManagerApplication
import com.telmerio.network.request.models.UserDeviceRequest

class RegisterDeviceWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseWorker(appContext, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        val response = TeamManagerApplication.getRetroMan().service
            .registerDevice(getDeviceInformation())
            .execute()

        // Any 2xx status, such as 201, counts as success; others, such as 401, fail with a message
        // holding the code, and a failed result is not retried.
        return if (response.code() in 200..299) {
            Log.i(LOG_TAG, "Device registered - ${response.code()}")
            Result.success()
        } else {
            Log.e(LOG_TAG, "Device failed to register - ${response.code()}")
            Result.failure(getErrorData("Could not register device - response code ${response.code()}"))
        }
    }

    private fun getDeviceInformation() =
        UserDeviceRequest(applicationContext, token)

    /**
     * Null if the job was scheduled without a TOKEN entry; enqueue always sets one.
     */
    private val token: String?
        get() = inputData.getString("TOKEN")

    companion object {
        const val LOG_TAG = "RegisterDeviceWorker"

        // Each call schedules a new, independent request and returns LiveData for observing that
        // request's state.
        fun enqueue(token: String): LiveData<WorkInfo> {
            val request = OneTimeWorkRequest.Builder(RegisterDeviceWorker::class.java)
                .setInputData(getInputData(token))
                .build()

            return with(WorkManager.getInstance()) {
                enqueue(request)
                getWorkInfoByIdLiveData(request.id)
            }
        }

        // Reuses the registration path with an empty token.
        fun unregisterDeviceNotifications() = enqueue("")

        private fun getInputData(token: String): Data = Data.Builder()
            .putString("TOKEN", token)
            .build()
    }
}
