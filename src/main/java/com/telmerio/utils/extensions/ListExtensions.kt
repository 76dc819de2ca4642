/*
 * Joins strings with ", " between them. The list is copied first, so the caller's list is left
 * untouched.
 */
package com.telmerio.utils.extensions

import com.telmerio.services.analytics.CrashlyticsHelper

fun List<String>.toCommaSeparatedString(): String {
    try {
        val thisClone = ArrayList(this)
        val builder = StringBuilder()
        if (thisClone.isEmpty()) {
            return ""
        }

        // The first element goes in with no separator, and removeAt shifts the rest down, so the
        // loop adds ", " before each one; for example [a, b, c] gives "a, b, c".
        builder.append(thisClone.removeAt(0))
        if (!thisClone.isEmpty()) {
            for (ii in thisClone.indices) {
                builder.append(", ").append(thisClone[ii])
            }
        }

        return builder.toString()
    }
    catch (e: Exception) {
        // Any failure is reported, and the result is an empty string.
        CrashlyticsHelper.nonFatalException(e)
    }
    return ""
}
