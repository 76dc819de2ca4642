package com.telmerio.utils

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

object SystemUtils {

    const val APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.telmerio.ph"
    /**
     * Declared var, so the default package checked by isAppInstalled can change at runtime.
     */
    var APP_PACKAGE_NAME_CLUB = "com.telmerio.ph"

    /**
     * Determines whether the parent app (Telmerio Club, Telmerio Academy etc..) is installed
     * @param packageName The specific packageName of the parent app to check, defaults to Club app when null
     * @return boolean
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        val targetPackage = packageName ?: APP_PACKAGE_NAME_CLUB

        return try {
            // Throws NameNotFoundException when the package is absent, which maps to false.
            context.packageManager.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getDeviceID(context: Context?): String? {
        return context?.let {
            // Returns null when context is null.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }
}
