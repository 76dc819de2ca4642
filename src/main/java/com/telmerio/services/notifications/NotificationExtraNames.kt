/*
 * Holds the key strings shared by push payload JSON and intent extras, so the code that writes a
 * key and the code that reads it use the same spelling.
 */
package com.telmerio.services.notifications

object NotificationExtraNames {
    const val DEEP_LINK = "deep_link"
    const val PUSH_NOTIFICATION_UUID = "push_notification_id"

    const val MESSAGE_ID = "message_id"
    const val CLUB_ID = "club_id"

    const val MESSAGE_TYPE = "message_type"
    const val IS_AUTOMATED = "is_automated"
    const val IS_SILENT = "is_silent"

    const val MIX_PANEL = "mixpanel"
}
