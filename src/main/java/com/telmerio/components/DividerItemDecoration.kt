/*
 * Draws a divider drawable below every visible RecyclerView child, spanning the list's width minus
 * its horizontal padding. It can optionally be tinted with a colour resource.
 */
package com.telmerio.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.manager.R

class DividerItemDecoration : RecyclerView.ItemDecoration{

    private val mDivider: Drawable

    constructor(context: Context) {
        mDivider = context.resources.getDrawable(R.drawable.divider_item_light_gray)
    }

    /**
     * The primary constructor runs first and loads the drawable, so the tint is applied on top of
     * it.
     */
    constructor(context: Context, colorId: Int) : this(context) {
        val color = ContextCompat.getColor(context, colorId)
        mDivider.setTint(color)
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0..childCount-1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Worked example: a child with bottom 100 and bottomMargin 8, and a drawable with
            // intrinsic height 2, gives a divider from 108 to 110. Drawing happens in onDrawOver,
            // so the divider paints over content and reserves no space.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
