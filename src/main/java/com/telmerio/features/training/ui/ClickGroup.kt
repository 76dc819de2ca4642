/*
 * Callback for a click on a training group row, given its holder and position.
 */
package com.telmerio.features.training.ui

import com.telmerio.features.training.TrainingMainFragment

interface ClickGroup {
    fun onGroupClick(holder: TrainingMainFragment.TrainingGroupsAdapter.ViewHolder, position: Int)
}
