package com.telmerio.features.matchCentre.match_fees

/**
 * Listener for passing actions from the match fee list to the fragment
 */
interface MatchFeeClickListener {
    /**
     * Receives the list position of the clicked match fee item.
     */
    fun onClickListener(position: Int)
}
