/*
 * Base for WorkManager workers that adds helpers producing failure output under the one key
 * ERROR_MESSAGE, so observers read errors from every worker the same way.
 */
package com.telmerio.services.workers

import android.content.Context

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

abstract class BaseWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    protected fun getErrorData(errorMsg: String): Data = Data.Builder()
        .putString("ERROR_MESSAGE", errorMsg)
        .build()

    /**
     * An exception with no localized message stores a null value under that key.
     */
    protected fun getErrorResult(error: Exception): ListenableWorker.Result =
        ListenableWorker.Result.failure(
            Data.Builder().putString("ERROR_MESSAGE", error.localizedMessage).build()
        )
}
