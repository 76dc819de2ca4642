/*
 * HTTP failure cases of a NetworkResult, where UnknownError keeps the raw status code and message.
 */
package com.telmerio.network

sealed class HttpError: NetworkResult() {
    object ResourceNotFound: HttpError()
    object TooManyRequests: HttpError()
    object ServiceUnavailable: HttpError()
    object InternalError: HttpError()
    data class UnknownError(val code: Int, val message: String): HttpError()
}
