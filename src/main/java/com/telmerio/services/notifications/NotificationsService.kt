/*
 * Receives Firebase push messages, turns each into a system notification and keeps the launcher
 * badge count in step. onMessageReceived reports payloads lacking a message type, makes sure the
 * channel exists, parses the map through NotificationData, applies its badge and hands the parsed
 * fields to showNotification. showNotification builds an intent for MainActivity, wraps it through
 * DeepLinksReceiver and posts the notification on the general channel. A refreshed token is passed
 * to RegisterDeviceWorker for registration.
 */
package com.telmerio.services.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telmerio.features.activities.MainActivity
import com.telmerio.manager.R
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.services.workers.RegisterDeviceWorker
import com.telmerio.utils.DeepLinksReceiver

import me.leolin.shortcutbadger.ShortcutBadger

import org.json.JSONException
import org.json.JSONObject

class NotificationsService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data

        CrashlyticsHelper.log("Notification received: $data")

        checkForNotificationMessageType(data)

        // Runs before showNotification because, on API 26 and later, a notification posted to a
        // channel that does not exist is not shown.
        createNotificationChannel()

        val notificationData = NotificationData(data)
        // A payload without a valid badge applies 0.
        ShortcutBadger.applyCount(this as Context, notificationData.badgeCount)
        showNotification(
            notificationData.title,
            notificationData.message,
            notificationData.deepLink,
            notificationData.messageId,
            notificationData.jsonData
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Registration runs later through WorkManager rather than inside this callback.
        RegisterDeviceWorker.enqueue(token)
    }

    private fun showNotification(title: String?, aMessage: String?, aDeepLink: String?, aMessageId: String?, data: JSONObject?) {

        var messageId = 0
        try {
            // The id keys the posted notification: "42" gives 42, while a missing or non-numeric
            // id gives 0, so all such pushes share id 0 and each replaces the previous one.
            messageId = aMessageId?.toInt() ?: 0
        } catch (e: NumberFormatException) {
        }

        // Create the intent and the PendingIntent
        val intent = Intent(
            this,
            MainActivity::class.java
        )
        intent.action = "com.telmerio.manager.PUSH"
        // A push without a link puts none, so the receiver routes it to the main screen.
        aDeepLink?.let { intent.putExtra("DEEP_LINK", it) }
        // When the custom JSON has the MIX_PANEL key, the boolean flag is always set, and its
        // string value is added too only if getString succeeds.
        if (data != null && data.has(NotificationExtraNames.MIX_PANEL)) {
            intent.putExtra(NotificationExtraNames.MIX_PANEL, true)
            try {
                intent.putExtra("mix_panel_data", data.getString(NotificationExtraNames.MIX_PANEL))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The returned intent becomes the notification's content intent, so a tap follows whatever
        // DeepLinksReceiver built.
        val contentIntent = DeepLinksReceiver().buildDeeplinkIntent(this, intent)

        // Null or empty titles fall back to the default title string resource.
        val finalTitle: String =
            if (TextUtils.isEmpty(title)) getString(R.string.push_notification_notification_default_title) else title!!

        // Set the sound for the notification
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel id must match the one created in createNotificationChannel; big-text style
        // lets long messages expand, and auto-cancel removes the notification once tapped.
        val notificationBuilder =
            NotificationCompat.Builder(this, GENERAL_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_chat_bubble_outline)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_launcher
                    )
                )
                .setContentTitle(finalTitle)
                .setContentText(aMessage)
                .setStyle(NotificationCompat.BigTextStyle().bigText(aMessage))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(
                    NotificationCompat.VISIBILITY_PUBLIC
                )
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setChannelId(GENERAL_CHANNEL_ID)
                .setContentIntent(contentIntent)

        // Post the notification, keyed by the parsed message id
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Posting with an id that is already showing replaces that notification instead of adding
        // another.
        notificationManager.notify(messageId, notificationBuilder.build())
    }

    private fun checkForNotificationMessageType(data: Map<String?, String>) {
        try {
            // Checks the map's whole toString form, so "message_type" appearing in any key or
            // value counts as present.
            if (!data.toString().contains(NotificationExtraNames.MESSAGE_TYPE)) {
                // The exception is caught right below and sent as a non-fatal report; processing
                // continues and the notification is still shown.
                throw NotificationMessageTypeMissingException()
            }
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.channel_general)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Called for every message; when a channel with this id already exists, Android keeps
            // it rather than adding a second one.
            val channel = NotificationChannel(GENERAL_CHANNEL_ID, name, importance)
            // Register the channel with the system
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Has no message; its type alone identifies the report.
     */
    class NotificationMessageTypeMissingException : RuntimeException()

    companion object {
        const val PUSH_TAG = "PUSH"

        const val DEEP_LINK = "deeplink"
        const val CLUB_ID = "clubId"
        const val MESSAGE_ID = "messageId"

        /**
         * Used both when creating the channel and when building each notification.
         */
        const val GENERAL_CHANNEL_ID = "telmerio_general_channel"
    }
}
