/*
 * Styles toasts. setTypeface reaches into the toast's default view to change the message font, and
 * setDisplayAboveNavBar raises the toast from the bottom edge. Both report failures as non-fatal
 * and leave the toast as it was.
 */
package com.telmerio.utils.extensions

import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.telmerio.application.TeamManagerApplication
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.Utils

fun Toast.setTypeface(typeface: Typeface?) {
    typeface?.apply {
        try {
            // Relies on the default toast layout, a LinearLayout whose first child is the message
            // TextView. A null or different view makes a cast throw, and the catch handles it.
            val textView = (this@setTypeface.view as LinearLayout).getChildAt(0) as TextView
            textView.typeface = typeface
        }
        catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }
}

fun Toast.setDisplayAboveNavBar() {
    try {
        val metrics = TeamManagerApplication.getRes().displayMetrics
        // Keeps a 0 horizontal offset and lifts the toast 80 dp above the bottom, converted to
        // pixels with the app's display metrics.
        setGravity(
            Gravity.BOTTOM,
            0,
            Utils.convertDpToPx(80, metrics)
        )
    }
    catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
    }
}
