/*
 * Parses the string map of an incoming push into typed fields: title and message are copied as
 * they are, the badge becomes an integer, and the optional "custom" entry is read as JSON for the
 * deep link and push message id. All parsing happens once in the constructor, so callers only read
 * results.
 */
package com.telmerio.services.notifications

import android.util.Log

import org.json.JSONObject

class NotificationData(data: Map<String?, String>) {
    private val badgeCountString: String?
    val title: String?
    val message: String?
    val badgeCount: Int
    var jsonData: JSONObject? = null
        private set
    var deepLink: String? = null
        private set

    var messageId: String? = null
        private set

    init {
        badgeCountString = data["badge"]
        title = data["title"]
        message = data["message"]
        var badge = 0
        try {
            // A missing badge gives 0, "5" gives 5, and a non-numeric value such as "five" is
            // caught below and also leaves 0.
            badge = badgeCountString?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        badgeCount = badge

        val custom = data["custom"]
        if (custom != null) {
            Log.d(NotificationsService.PUSH_TAG, custom)
            // Malformed JSON throws out of the constructor; with no custom entry, jsonData,
            // deepLink and messageId all stay null.
            jsonData = JSONObject(custom)
            deepLink = if (jsonData!!.has(NotificationExtraNames.DEEP_LINK)) jsonData!!.getString(NotificationExtraNames.DEEP_LINK) else null
            messageId = if (jsonData!!.has("push_message_id")) jsonData!!.getString("push_message_id") else null
        }
    }
}
