/*
 * Callback for a click on a horizontal training session row; the holder may be null.
 */
package com.telmerio.features.training.ui

import com.telmerio.features.training.TrainingMainFragment

interface ClickSessionHorizontal {
    fun onSessionClick(holder: TrainingMainFragment.TrainingSessionsHorizontalAdapter.ViewHolder?, position: Int)
}
