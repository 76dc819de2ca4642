/*
 * Hides the soft keyboard for a given view, or for whichever view currently has focus in an
 * activity.
 */
package com.telmerio.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A util class to help close the Android soft keyboard
 */
object ForceCloseKeyboard {

    /**
     * With nothing focused, currentFocus is null and nothing happens.
     */
    fun close(aActivity: Activity) {
        close(aActivity.currentFocus)
    }

    fun close(aView: View?) {
        val context = aView?.context
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(aView?.windowToken, 0)
    }
}
