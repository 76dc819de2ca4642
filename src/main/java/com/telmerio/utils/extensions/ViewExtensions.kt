/*
 * View visibility helpers, one animated and one immediate.
 */
package com.telmerio.utils.extensions

import android.view.View
import android.view.animation.DecelerateInterpolator

fun View.animateMakeVisible() {
    this.visibility = View.VISIBLE
    // The view starts transparent at 20% size, then after 200 ms it fades in and grows to full
    // size over 200 ms, slowing near the end.
    this.alpha = 0f
    this.scaleX = 0.2f
    this.scaleY = 0.2f
    this.animate()
        .setStartDelay(200L)
        .setDuration(200L)
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(DecelerateInterpolator())
}

fun View.setVisible(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view takes up no layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
