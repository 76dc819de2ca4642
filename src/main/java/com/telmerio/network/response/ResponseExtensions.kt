/*
 * Inspects an OkHttp Response for token failures and error messages; peekBody reads a copy of the
 * body, so these checks leave it unconsumed for later readers.
 */
package com.telmerio.network.response

import android.util.Log
import com.telmerio.network.TelmerioAPI
import com.telmerio.services.analytics.CrashlyticsHelper
import okhttp3.Response
import org.json.JSONObject
import java.util.Locale

/**
 * Util Methods to react to Errors/Exceptions
 * on the OkHttp Response
 */
fun Response.hasTokenError(): Boolean {
    Log.d(TelmerioAPI.LOG_TAG, "Error code: " + code)
    // 401 always counts as a token error; 400 counts only if the lowercased body contains
    // "token_expired" or "token_invalid", so "Token_Expired" also matches.
    return when (code) {
        400 -> bodyContainsString("token_expired") || bodyContainsString("token_invalid")
        401 -> true
        else -> false
    }
}

/**
 * Any read failure is reported as non-fatal and yields false, so hasTokenError then treats that
 * 400 as no token error.
 */
private fun Response.bodyContainsString(string: String) : Boolean {
    return try {
        val errorMessage = peekBody(Long.MAX_VALUE).string().lowercase(Locale.getDefault())
        Log.d(TelmerioAPI.LOG_TAG, "errorMessage: $errorMessage")
        errorMessage.contains(string)
    } catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
        false
    }
}

/**
 * Returns null when the body is not JSON, lacks "message", or holds an empty message;
 * {"message":"Team full"} gives "Team full".
 */
fun Response.getErrorMessage() : String? {
    try {
        val body = peekBody(Long.MAX_VALUE).string()
        val message = JSONObject(body).getString("message")
        if (message.length > 0) {
            return message
        }
    } catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
    }
    return null
}
