/*
 * Recolours an AlertDialog's positive button and reports any failure instead of crashing.
 */
package com.telmerio.utils.extensions

import android.util.Log
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import com.telmerio.application.TeamManagerApplication
import com.telmerio.services.analytics.CrashlyticsHelper

const val TAG = "DialogExtensions"

fun AlertDialog.setPositiveButtonColour(@ColorRes colorRes: Int) {
    try {
        // getButton returns null until the dialog has been shown, so calling this earlier throws.
        // The catch below handles that.
        getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            TeamManagerApplication.getRes().getColor(colorRes)
        )
    }
    catch (e: Exception) {
        // A bad resource id also ends up here.
        Log.e(TAG, "Could not set button colour. Is colorRes parameter a colour resource int?")
        CrashlyticsHelper.nonFatalException(e)
    }
}
