/*
 * Toast, font and store-launch helpers for any Context. The int overloads turn a string resource
 * into text and pass it to the CharSequence overloads, which call the private showToast with a
 * duration. showToast builds the toast on the application instance, lifts it above the navigation
 * bar and applies the medium font. Every helper here catches its exceptions, reports them to
 * CrashlyticsHelper as non-fatal and returns quietly.
 */
package com.telmerio.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.telmerio.application.TeamManagerApplication
import com.telmerio.manager.R
import com.telmerio.services.analytics.CrashlyticsHelper

fun Context.showLongToast(messageResource: Int) {
    try {
        // The string is looked up through the application's resources, not the receiver's. A bad
        // id throws, and the error is reported instead of shown.
        val messageResource = TeamManagerApplication.getRes().getString(messageResource)
        showLongToast(messageResource)
    }
    catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
    }
}

fun Context.showLongToast(text: CharSequence?) {
    try {
        showToast(text, Toast.LENGTH_LONG)
    }
    catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
    }
}

fun Context.showShortToast(messageResource: Int) {
    try {
        val messageResource = TeamManagerApplication.getRes().getString(messageResource)
        showShortToast(messageResource)
    }
    catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
    }
}

fun Context.showShortToast(text: CharSequence?) {
    try {
        showToast(text, Toast.LENGTH_SHORT)
    }
    catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
    }
}

/**
 * The caller's Context only picks the overload, because the toast is made on the application
 * instance. Nothing is shown if getInstance returns null.
 */
private fun showToast(message: CharSequence?, duration: Int) {
    try {
        TeamManagerApplication.getInstance()?.apply {
            val typeface = getMediumFont()
            Toast.makeText(this, message, duration).apply {
                setDisplayAboveNavBar()
                setTypeface(typeface)
                show()
            }
        }
    }
    catch (e: Exception) {
        CrashlyticsHelper.nonFatalException(e)
    }
}

fun Context.getMediumFont(): Typeface? {
    // The result is nullable, and setTypeface leaves the toast's font unchanged when it gets null.
    return ResourcesCompat.getFont(this, R.font.montserrat_medium)
}

fun Context.getTitleFont(): Typeface? {
    return ResourcesCompat.getFont(this, R.font.montserrat_bold)
}

fun Context.launchPlayStore() {
    try {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.telmerio.manager")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets this start from a non-activity context, NO_HISTORY keeps the store page
        // off the back stack once it is left, and NEW_DOCUMENT gives it its own recents entry.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
    }
    catch (e: Exception) {
        // For example, when no app can handle the intent, the error is reported rather than
        // thrown.
        CrashlyticsHelper.nonFatalException(e)
    }
}
