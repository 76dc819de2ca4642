/*
 * Callback interface with a single no-argument method, onDelete, for implementers to react to.
 */
package com.telmerio.features.matchCentre.match_fees.common

interface MatchFeeDeleteListener {
    fun onDelete()
}
