/*
 * Shows at most one non-cancelable alert dialog at a time, on whichever activity is registered.
 * Callers register an activity before any alert can appear and unregister it afterward. showAlert
 * drops the alert when no activity is registered or one is already showing. Otherwise it sets the
 * shared isShowing flag and builds the dialog on the UI thread, and the cancel listener clears the
 * flag again.
 */
package com.telmerio.services

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Static class that handles the showing of alerts when the server is unavailable
 */
object AlertService {

    data class Alert(val title: String, val message: String, val buttonText: String) {

        fun showOnActivity(activity: Activity) {
            try {
                val builder = AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonText) { dialog, which ->
                            dialog.cancel()
                        }
                val alert = builder.create()
                // The button cancels the dialog, so this listener is what clears isShowing and
                // lets the next alert through.
                alert.setOnCancelListener { isShowing = false }
                alert.show()
            }
            catch (e : Exception) {
                e.printStackTrace()
                isShowing = false
            }
        }
    }

    var activity: Activity? = null

    var isShowing = false

    const val defaultServerErrorMessage = "Unable to connect to Telmerio.\nPlease try again later."

    fun register(activity: Activity) {
        this.activity = activity
    }

    fun unregister() {
        this.activity = null
    }

    fun showAlert(alert: Alert) {
        val activity = activity ?: return
        if (isShowing) return
        try {
            isShowing = true
            activity.runOnUiThread {
                // Reads the field again because unregister may run before this block. With no
                // activity the flag is reset so later alerts are not blocked.
                this.activity?.let { activity ->
                    alert.showOnActivity(activity)
                } ?: run { isShowing = false }
            }
        }
        catch (error: InterruptedException) {
            error.printStackTrace()
            isShowing = false
        }
    }

    fun showTelmerioUnavailableAlert(statusCode: Int, message: String?) : Unit{
        val alert = Alert("Telmerio Unavailable [$statusCode]",
                message ?: defaultServerErrorMessage,
                "OK")
        showAlert(alert)
    }
}
