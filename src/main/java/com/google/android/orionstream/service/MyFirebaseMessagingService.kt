/*
 * Handles incoming Firebase Cloud Messaging messages. Each message either becomes a notification
 * through PushNotifier or, when the user has turned notifications off, is logged as disabled. In
 * both cases a received event is logged afterwards.
 */
package com.google.android.orionstream.service

import app.analytics.AnalyticsHub
import app.application.MainApplication
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.notification.PushNotifier

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notifier = PushNotifier.instance
        val context = MainApplication.contextHolder.currentContext()
        // The notifier's manager is set again from the current context on every message, before
        // the enabled check reads it.
        notifier.notificationManager = NotificationManagerCompat.from(context)
        if (!notifier.notificationManager.areNotificationsEnabled()) {
            AnalyticsHub.logEventAll("f_fcm_disabled")
        } else {
            // Errors while showing are printed and swallowed, so the received event below is still
            // logged.
            try {
                notifier.showNotification(context, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AnalyticsHub.logEventAll("f_fcm_received")
    }

    override fun onNewToken(token: String) {
    }

    override fun onMessageSent(msgId: String) {
    }

    override fun onSendError(msgId: String, exception: Exception) {
    }
}
