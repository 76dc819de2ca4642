package com.telmerio.features.matchCentre.teamSelection.choosePlayer

/**
 * Interface for a callback for when a player is selected
 */
interface OnPlayerSelectedListener {
    fun onPlayerSelected(forPositionAtIndex: Int, isSubstitute: Boolean)
}
