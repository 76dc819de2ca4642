/*
 * Callbacks marking a player swap's start, failure with optional message, and end.
 */
package com.telmerio.features.matchCentre.teamSelection

interface OnSwapSelectedPlayers {
    fun onSwapStart()
    fun onSwapError(error: String?)
    fun onSwapEnd()
}
