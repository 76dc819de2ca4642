package com.telmerio.features.matchCentre

import com.telmerio.features.utils.BaseFragment

abstract class EventBaseFragment : BaseFragment() {
    /**
     * Becomes true in onDestroyView and is never reset here, even if the view is created again.
     */
    var destroyed = false

    override fun onDestroyView() {
        super.onDestroyView()
        destroyed = true
    }
}
