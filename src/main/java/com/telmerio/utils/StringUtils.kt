package com.telmerio.utils

import android.text.Html

/**
 * Text longer than the length is returned unchanged; inner spaces also become zeros.
 */
object StringUtils {

    /**
     * Left-pad your string with zeros so that it meets the specified length
     * Example: leadingZeros(5, "100") --> "00100"
     */
    fun leadingZeros(length: Int, text: String): String =
        String.format("%${length}s", text).replace(' ', '0')

    /**
     * Escapes a name for use inside HTML markup; a missing name gives "".
     */
    fun escapeName(name: CharSequence?): String = if (name == null) "" else Html.escapeHtml(name)
}
