/*
 * Builds a short toast from the view_toast layout, pinned to the bottom of the screen and
 * stretched across its width. Its text, left icon and background tint can be changed before show
 * is called. The constructor inflates the layout once and finds its container and text view.
 * setType then applies one of two preset looks through setBackgroundColor, setDrawableLeft and
 * setText, and show displays the toast.
 */
package com.telmerio.features.matchCentre.match_fees

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.telmerio.application.TeamManagerApplication
import com.telmerio.manager.R

class CustomToast(val context: Context, view: View) {

    val li: LayoutInflater = LayoutInflater.from(context)
    val layout: View
    val parentPayout: LinearLayout
    val toastText: TextView
    val toast = Toast(TeamManagerApplication.getInstance())

    init {

        // The custom_toast_layout container found in the passed view is used as the inflation
        // root.
        this.layout = li.inflate(R.layout.view_toast, view.findViewById<ViewGroup>(R.id.custom_toast_layout))
        parentPayout = layout.findViewById<View>(R.id.custom_toast_layout) as LinearLayout
        toastText = layout.findViewById<View>(R.id.tvToast) as TextView
        toast.duration = Toast.LENGTH_SHORT
        // Bottom gravity combined with horizontal fill and zero offsets makes the toast span the
        // full width at the bottom of the screen.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.view = layout
    }

    /**
     * Only the two companion constants are recognised; any other string leaves the current colour,
     * icon and text unchanged.
     */
    fun setType(type: String) {
        if (type == TOAST_MATCH_FEE_REQUEST_SENT) {
            setBackgroundColor(R.color.green_paid)
            setDrawableLeft(R.drawable.checkbox_tick_blue)
            setText(context.getString(R.string.lbl_request_sent))
        } else if (type == TOAST_MATCH_FEE_DELETE) {
            setBackgroundColor(R.color.redE64)
            setDrawableLeft(R.drawable.ic_delete_black)
            setText(context.getString(R.string.lbl_deleted))
        }
    }

    fun setDrawableLeft(@DrawableRes drawableId: Int) {
        toastText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
    }

    fun setBackgroundColor(@ColorRes backgroundColorId: Int) {
        // The theme-aware getColorStateList overload exists only from API 23, so older devices use
        // the overload without a theme.
        if (Build.VERSION.SDK_INT >= 23) {
            parentPayout.backgroundTintList = context.resources.getColorStateList(backgroundColorId, context.theme)
        } else {
            parentPayout.backgroundTintList = context.resources.getColorStateList(backgroundColorId)
        }
    }

    fun setText(message: String) {
        toastText.text = message
    }

    fun show() {
        toast.show()
    }

    companion object {
        const val TOAST_MATCH_FEE_REQUEST_SENT = "MatchFeeRequestSend"
        const val TOAST_MATCH_FEE_DELETE = "MatchFeeDelete"
    }
}
