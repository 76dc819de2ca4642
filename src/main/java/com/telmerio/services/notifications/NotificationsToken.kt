/*
 * Fetches the current Firebase messaging token asynchronously and passes it to the OnTokenReady
 * callback, which may be null.
 */
package com.telmerio.services.notifications

import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

class NotificationsToken {

    fun getToken(onTokenReady: OnTokenReady?) {
        FirebaseMessaging.getInstance().token
            .addOnFailureListener {
                // A failed fetch reaches the caller here as null; the completion listener below
                // only logs that failure, so the caller is not called twice for it.
                onTokenReady?.onReady(null)
            }
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "getInstanceId failed", task.exception)
                    return@OnCompleteListener
                }
                val token: String? = task.result
                onTokenReady?.onReady(token)
            })
    }

    interface OnTokenReady {
        fun onReady(token: String?)
    }

    companion object {
        private const val TAG = "NotificationsToken"
    }
}
