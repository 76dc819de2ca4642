package com.telmerio.utils.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * A negative direction checks scrolling toward the top; a positive one checks toward the bottom.
 */
private const val UP = -1
private const val DOWN = 1

/**
 * Returns whether the list can scroll up
 */
fun RecyclerView.canScrollUp() = canScrollVertically(UP)

/**
 * Returns whether the list can scroll down
 */
fun RecyclerView.canScrollDown() = canScrollVertically(DOWN)
