package com.telmerio.utils

import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

object Utils {

    /**
     * Rounds to the nearest pixel: 5dp at density 2.625 is 13.125, giving 13.
     */
    fun convertDpToPx(dp: Int, displayMetrics: DisplayMetrics): Int {
        // Equal to DP * (DPI / 160) - where 160 is the pixel density for a medium screen density
        // i.e. 480dpi : 480x480 -> 1dp = 3px
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        ).roundToInt()
    }
}
