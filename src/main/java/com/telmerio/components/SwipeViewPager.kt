/*
 * Lets a ViewPager respond to touch only after setCanSwipe(true). While canSwipe is false, both
 * touch hooks return false, so the pager neither intercepts nor consumes the gesture.
 */
package com.telmerio.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeViewPager : ViewPager {

    /**
     * Starts false, so a new pager ignores swipes. Page changes made in code do not pass through
     * these overrides.
     */
    private var canSwipe = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.canSwipe) {
            super.onInterceptTouchEvent(event)
        } else {
            // Returns false here, so the event is left for the child views instead of being taken
            // by the pager.
            this.canSwipe
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.canSwipe) {
            super.onTouchEvent(event)
        } else {
            this.canSwipe
        }
    }

    fun setCanSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }
}
