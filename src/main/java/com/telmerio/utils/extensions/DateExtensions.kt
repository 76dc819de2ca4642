/*
 * Formats dates either with the request format from Config, optionally in a given time zone, or as
 * a long English form.
 */
package com.telmerio.utils.extensions

import com.telmerio.network.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.toSimpleYyyyMmDdFormat(timeZone: TimeZone? = null): String {
    val toReturn = Config.REQUEST_SIMPLE_DATE_FORMAT
    timeZone?.let {
        // The zone is set on the formatter object Config returns.
        toReturn.timeZone = timeZone
    }
    return toReturn.format(this)
}

fun Date.toTimeDateLongMonthYearFormat(): String {
    // Full weekday, two-digit day, full month name and four-digit year, always in English whatever
    // the device locale.
    return SimpleDateFormat("EEEE dd MMMM yyyy", Locale.ENGLISH).format(this)
}
