/*
 * Replaces each space with an underscore and leaves case and other whitespace alone, so "Home
 * Team" becomes "Home_Team".
 */
package com.telmerio.utils.extensions

fun String.toSnakeCase(): String {
    return this.replace(" ", "_")
}
