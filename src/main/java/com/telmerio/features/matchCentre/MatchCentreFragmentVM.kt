/*
 * Keeps the match centre's selected tab, starting at 0, and an optional club id across
 * configuration changes.
 */
package com.telmerio.features.matchCentre

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MatchCentreFragmentVM(application: Application) : AndroidViewModel(application) {
    var selectedTab: Int = 0
    var clubId: Int? = null
}
