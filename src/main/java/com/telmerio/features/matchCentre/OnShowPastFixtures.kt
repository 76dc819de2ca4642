/*
 * Single-method callback asking its implementer to show past fixtures.
 */
package com.telmerio.features.matchCentre

interface OnShowPastFixtures {
   fun showPastFixtures()
}
