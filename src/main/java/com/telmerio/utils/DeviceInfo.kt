/*
 * Builds a multi-line diagnostic text from a fixed app label, the SDK level, the battery charge
 * percentage and the device model with its product name in brackets.
 */
package com.telmerio.utils

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import com.telmerio.application.TeamManagerApplication

object DeviceInfo {

    fun asString(): String {
        val androidVersion = "Android SDK Version ${Build.VERSION.SDK_INT}"
        val device = "${Build.MODEL}(${Build.PRODUCT})"
        // The service lookup goes through the application instance, so no context parameter is
        // needed.
        val bm = TeamManagerApplication.getInstance().getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val batLevel = "${bm?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)}%"
        return "App Version = Manager App 2.1.5\n" +
                "Android SDK Version = $androidVersion\n" +
                "Battery level = $batLevel\n" +
                "Device = $device\n"
    }
}
