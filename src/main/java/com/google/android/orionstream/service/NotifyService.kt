/*
 * Runs as a service that, on Android N and newer, posts one notification with id 1 when it is
 * created. It cannot be bound and keeps the default start behaviour. On O and newer it first
 * creates a minimum-importance, non-vibrating channel named "Notification" and makes the service
 * foreground with that notification. On N through N_MR1 it only posts the notification through the
 * NotificationManager. The notification uses a custom layout titled with the app name, and tapping
 * it opens the system default-apps settings screen.
 */
package com.google.android.orionstream.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.cine.cloud.movie.free.taballa.R

class NotifyService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Below N nothing is posted, so the service runs without any notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val context = applicationContext
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("Notification", "Notification", NotificationManager.IMPORTANCE_MIN)
                channel.enableVibration(false)
                // A one-entry pattern of 0 ms goes with enableVibration(false), so the channel
                // carries no vibration.
                channel.vibrationPattern = longArrayOf(0L)
                notificationManager.createNotificationChannel(channel)
            }
            val remoteViews = RemoteViews(context.packageName, R.layout.remote_notification_view)
            remoteViews.setTextViewText(R.id.tvTitle, getString(com.tencent.bugly.R.string.app_name))

            val intent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS).apply { setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) }
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntentWithParentStack(intent)
            // Request code 0 identifies this PendingIntent. Above M it is made immutable, and
            // newer Android releases require a mutability flag on PendingIntents.
            val pendingIntent = stackBuilder.getPendingIntent(0, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
            val builder = NotificationCompat.Builder(context, "Notification")
            builder.setSmallIcon(R.mipmap.logo_b)
            builder.setContentTitle(getString(com.tencent.bugly.R.string.app_name))
            builder.setContentText(getString(R.string.str_settings))
            builder.setContentIntent(pendingIntent)
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.setCustomContentView(remoteViews)
            // The same RemoteViews is used for both the collapsed and the expanded view, so
            // expanding shows no extra content.
            builder.setCustomBigContentView(remoteViews)
            val notification = builder.build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and newer, startForeground ties notification id 1 to this service while it
                // runs in the foreground.
                startForeground(1, notification)
            } else {
                notificationManager.notify(1, notification)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
