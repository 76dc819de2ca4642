/*
 * Root type for request outcomes, with a factory that maps an HTTP error code to an HttpError
 * case.
 */
package com.telmerio.network

sealed class NetworkResult {
    companion object {
        /**
         * For example, 500 with a null message gives UnknownError(500, ""), since only 404, 429
         * and 503 map to named cases.
         */
        fun fromErrorResponse(code: Int, message: String?): NetworkResult {
            return when(code) {
                404 -> HttpError.ResourceNotFound
                429 -> HttpError.TooManyRequests
                503 -> HttpError.ServiceUnavailable
                else -> HttpError.UnknownError(code = code, message = message ?: "")
            }
        }
    }
}
