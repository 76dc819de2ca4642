package com.telmerio.api

import okhttp3.ResponseBody

/**
 * The callback of a call whose successful reply has no body (see [ApiCallback] for the rest).
 */
interface ApiCallbackNullResponse {

    fun onSuccess()

    fun onFailure(code: Int, message: String, errorBody: ResponseBody?)
}
