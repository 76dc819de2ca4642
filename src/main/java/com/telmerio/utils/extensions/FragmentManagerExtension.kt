/*
 * True when the back stack holds more than one entry, meaning another fragment sits beneath the
 * top one.
 */
package com.telmerio.utils.extensions

import androidx.fragment.app.FragmentManager

fun FragmentManager.hasBackgroundFragmentsInBackStack(): Boolean {
    return (backStackEntryCount > 1)
}
