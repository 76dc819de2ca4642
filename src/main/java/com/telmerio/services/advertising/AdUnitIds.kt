/*
 * Holds the ad unit path used for interstitial ads.
 */
package com.telmerio.services.advertising

object AdUnitIds {

    const val INTERSTITIAL = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID"
}
