/*
 * Turns Retrofit's Callback into two abstract outcomes: onSuccess with a non-null body, or
 * onFailure with a status code, a message and an optional error body. Transport errors are logged
 * as non-fatal and reported through the same onFailure with code -1 and no error body.
 */
package com.telmerio.api

import com.telmerio.services.analytics.CrashlyticsHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T : Any> : Callback<T> {

    abstract fun onSuccess(responseBody: T)

    abstract fun onFailure(code: Int, message: String, errorBody: ResponseBody?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A 2xx response with a null body, such as a 204, still goes to onFailure, carrying its
        // real status code.
        if (response.isSuccessful && response.code() in 200..299 && response.body() != null) {
            onSuccess(response.body()!!)
        } else {
            onFailure(response.code(), response.message() ?: UNKNOWN_ERROR_MESSAGE, response.errorBody())
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        CrashlyticsHelper.nonFatalException(t)
        onFailure(UNKNOWN_ERROR_CODE, UNKNOWN_ERROR_MESSAGE, null)
    }


    companion object {
        const val UNKNOWN_ERROR_CODE = -1
        const val UNKNOWN_ERROR_MESSAGE = "An unknown error occurred"
    }


}
