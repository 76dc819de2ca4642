/*
 * Base fragment that keeps a destroyed flag in step with the view lifecycle. Subclasses can check
 * the flag before touching views from work that finishes late, such as callbacks.
 */
package com.telmerio.features.matchCentre

import android.os.Bundle
import android.view.View
import com.telmerio.features.utils.BaseFragment

abstract class EventBaseFragment : BaseFragment() {
    /**
     * True from onDestroyView until the view is created again.
     */
    var destroyed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        destroyed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyed = true
    }
}
