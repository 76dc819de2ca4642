/*
 * Activity helpers that show errors in a snackbar, enable the action bar's up button and tint the
 * status bar; showError finds its anchor through getRootView.
 */
package com.telmerio.utils.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

fun AppCompatActivity.showError(errorMessage: String) {
    // Nothing is shown if the content view is missing, and LENGTH_INDEFINITE keeps the bar up
    // until it is dismissed.
    getRootView()?.let {
        Snackbar.make(it, errorMessage, Snackbar.LENGTH_INDEFINITE).show()
    }
}

fun AppCompatActivity.getRootView(): View? {
    return findViewById(android.R.id.content)
}

fun AppCompatActivity.showHomeAsUp() {
    // Does nothing when the activity has no support action bar.
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setHomeButtonEnabled(true)
    }
}

fun AppCompatActivity.setStatusBarColor(@ColorRes color: Int) {
    ContextCompat.getColor(this, color).let {
        window.statusBarColor = it
    }
}
