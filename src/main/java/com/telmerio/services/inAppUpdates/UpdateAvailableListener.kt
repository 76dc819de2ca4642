/*
 * Callback that checkForUpdates invokes when a qualifying update is found.
 */
package com.telmerio.services.inAppUpdates

interface UpdateAvailableListener {
    fun updateAvailable()
}
