/*
 * Wraps a non-cancelable full-screen Dialog that shows a progress spinner in one of two modes. The
 * compact mode has a transparent window, a spinner on a background and a hidden message. The
 * full-screen mode has a full-screen spinner and visible message text. The companion factories
 * choose the mode, and callers then call show and dismiss. Once setActivityDestroyed has been
 * called, later show calls are ignored.
 */
package com.telmerio.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telmerio.manager.R

class LoadingIndicator(aContext: Context,
                       aMessage: String,
                       aFullScreen: Boolean) {

    companion object {

        fun createLoaderFullScreen(aContext: Context,
                                   message: String) : LoadingIndicator {
            return LoadingIndicator(aContext, message, true)
        }

        fun createLoader(aContext: Context) : LoadingIndicator  {
            return LoadingIndicator(aContext, "", false)
        }
    }

    private val dialog = Dialog(aContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen)

    private val view: View

    private val progressBarBackground: View
    private val progressBarFullScreen: View
    /**
     * Nullable because the layout may have no view with this id. setMessage writes to it only when
     * it is a TextView.
     */
    private val messageView: View?

    private var activityDestroyed: Boolean = false

    init {

        view = LayoutInflater.from(aContext).inflate(R.layout.dialog_loading, null)

        progressBarBackground = view.findViewById(R.id.progressBarBackground)
        progressBarFullScreen = view.findViewById(R.id.progressBarFullScreen)
        messageView = view.findViewById(R.id.message)

        // In compact mode the message is still set but stays invisible.
        if (!aFullScreen) {
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressBarBackground.visibility = View.VISIBLE
            progressBarFullScreen.visibility = View.INVISIBLE
            messageView?.visibility = View.INVISIBLE
        } else {
            progressBarBackground.visibility = View.INVISIBLE
            progressBarFullScreen.visibility = View.VISIBLE
        }

        dialog.setContentView(view)
        // The back button cannot close it, so only dismiss() removes the dialog.
        dialog.setCancelable(false)

        setMessage(aMessage)
    }

    fun setMessage(message: String) {
        if (messageView is TextView) {
            messageView.text = message
        }
    }

    fun getDialog(): Dialog {
        return dialog
    }

    fun show() {
        if (!activityDestroyed) {
            dialog.show()
        }
    }

    fun getView(): View {
        return view
    }

    /**
     * The dialog is dismissed before the flag is latched. Nothing resets the flag, so this
     * instance can never be shown again.
     */
    fun setActivityDestroyed() {
        dismiss()
        activityDestroyed = true
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
