/*
 * Single-method callback that receives the fixture a user clicked.
 */
package com.telmerio.features.matchCentre

import com.telmerio.network.response.models.Fixture

interface OnFixtureClickListener {
    fun onFixtureClick(fixture: Fixture)
}
