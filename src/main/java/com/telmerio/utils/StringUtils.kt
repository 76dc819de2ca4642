package com.telmerio.utils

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
}
