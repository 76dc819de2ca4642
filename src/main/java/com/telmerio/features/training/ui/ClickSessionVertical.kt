/*
 * Callback for a click on a vertical training session row; the holder may be null.
 */
package com.telmerio.features.training.ui

import com.telmerio.features.training.TrainingSessionsAdapter

interface ClickSessionVertical {
    fun onSessionClick(holder: TrainingSessionsAdapter.ViewHolder?, position: Int)
}
