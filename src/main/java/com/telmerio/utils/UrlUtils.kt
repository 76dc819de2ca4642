/*
 * Upgrades URLs to https and checks their scheme with OkHttp.
 */
package com.telmerio.utils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object UrlUtils {

    fun getHttpsUrl(httpUrl: String?): String? = when (httpUrl) {
        null -> null
        else -> httpUrl.toHttpUrlOrNull()
            ?.newBuilder()
            ?.scheme("https")
            ?.build()
            ?.toString()
    } ?: httpUrl

    fun isHttps(url: String?): Boolean = url != null && url.toHttpUrlOrNull()?.isHttps ?: false
}
