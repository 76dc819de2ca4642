/*
 * A transient confirmation banner. init inflates view_success into this layout and hides it, and
 * setText fills the message. show makes the banner visible and posts a task that hides it again
 * after SHOW_DURATION and then calls the optional SuccessListener.
 */
package com.telmerio.features.matchCentre.match_fees.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.telmerio.manager.R
import com.telmerio.manager.databinding.ViewSuccessBinding

/**
 * Hidden until show(): then it shows its message for a moment, hides again and tells the listener.
 */
class SuccessView : LinearLayout {

    private var successBinding: ViewSuccessBinding? = null

    private var successListener: SuccessListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Passing true attaches the inflated layout to this view, so the binding's views appear
        // inside the banner.
        successBinding = DataBindingUtil.inflate<ViewSuccessBinding>(LayoutInflater.from(context), R.layout.view_success, this, true)
        visibility = View.GONE
    }

    fun setSuccessListener(successListener: SuccessListener?) {
        this.successListener = successListener
    }

    fun setText(text: String) {
        // Every constructor runs init, which sets the binding, so the non-null assertion holds
        // once the view exists.
        successBinding!!.tvSuccessMessage.text = text
    }

    /**
     * The listener runs once the message has been hidden again.
     */
    fun show() {
        visibility = View.VISIBLE
        // Each call posts its own timer, so two calls within the duration give two hide-and-notify
        // runs.
        postDelayed({
            visibility = View.GONE
            successListener?.onSuccess()
        }, SHOW_DURATION)
    }

    interface SuccessListener {
        fun onSuccess()
    }

    companion object {
        /**
         * In milliseconds, as postDelayed expects, so the banner stays 1.5 seconds.
         */
        private const val SHOW_DURATION = 1500L
    }
}
