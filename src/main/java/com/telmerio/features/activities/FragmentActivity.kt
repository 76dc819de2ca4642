/*
 * A host that can switch to a given, possibly null, BaseFragment.
 */
package com.telmerio.features.activities

import com.telmerio.features.utils.BaseFragment

interface FragmentActivity {
    fun changeFragment(fragment: BaseFragment?)
}
