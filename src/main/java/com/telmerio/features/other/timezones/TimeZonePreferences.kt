/*
 * Keeps, per club, a stored state string built from the club's time-zone offset and the device's
 * offset. hasAlreadyBeenDisplayed is true only while that stored state matches the current one.
 * updateState records the current state. checkUserTimeZoneChanged clears every entry when the
 * device offset differs from the last saved offset.
 */
package com.telmerio.features.other.timezones

import android.content.Context
import android.content.SharedPreferences
import com.telmerio.network.response.models.Club
import com.telmerio.utils.PreferenceUtils
import java.util.TimeZone

class TimeZonePreferences(private val context: Context) {

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(TIMEZONE_PREFS, Context.MODE_PRIVATE)

    fun reset() {
        context.getSharedPreferences(TIMEZONE_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    fun updateState(club: Club) {
        val edit = preferences.edit()
        edit.putString(getKey(club), getState(club))
        edit.apply()
    }

    fun hasAlreadyBeenDisplayed(club: Club): Boolean {
        // A club with no entry reads "", which never equals a state, since a state always contains
        // "_".
        return preferences.getString(getKey(club), "") == getState(club)
    }

    fun checkUserTimeZoneChanged() {
        val cachedTz = PreferenceUtils.getLastTimeZone(context)
        val currentTz = TimeZone.getDefault().rawOffset

        PreferenceUtils.saveTimeZone(context)

        // A cached value of -1 skips the comparison, so no reset happens.
        if (cachedTz != -1 && currentTz != cachedTz) {
            reset()
        }
    }

    private fun getState(club: Club): String {
        // rawOffset excludes daylight saving; e.g. club 3600000 and device 0 give "3600000_0".
        return "${club.timeZone.rawOffset}_${TimeZone.getDefault().rawOffset}"
    }

    private fun getKey(club: Club): String {
        return club.clubId.toString()
    }

    companion object {
        const val TIMEZONE_PREFS = "timezone_dialog"
    }
}
