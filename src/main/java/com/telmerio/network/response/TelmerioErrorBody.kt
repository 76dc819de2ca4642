/*
 * Reads an error ResponseBody's "message" and "code" into a JSONObject subclass whose own JSON
 * content stays empty. The values live only in the two properties, and the private constructor
 * leaves getErrorBody as the way to build one.
 */
package com.telmerio.network.response

import okhttp3.ResponseBody
import org.json.JSONObject

class TelmerioErrorBody private constructor(val message: String, val code: Int) : JSONObject() {

    companion object {
        fun getErrorBody(errorBody: ResponseBody) : TelmerioErrorBody {
            try {
                // string() consumes the body, so it cannot be read again afterwards.
                val actualBody = errorBody.string()
                val jsonBody = JSONObject(actualBody)
                val message = jsonBody.getString("message")
                val code = jsonBody.getInt("code")
                return TelmerioErrorBody(message, code)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached on any parse failure, including a missing key or a non-integer code.
            return TelmerioErrorBody("Something went wrong", 0)
        }
    }
}
