/*
 * Registers an Android notification channel from a SocialChannel spec and returns the channel id
 * for building notifications. On devices below API 26, which have no channels, nothing is
 * registered and the method returns null.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class ChannelCreator {

    public static String createChannel(Context ctx, SocialChannel spec) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = spec.channelId;
            String channelName = spec.channelName;
            String channelDescription = spec.channelDescription;
            int channelImportance = spec.importance;
            boolean channelVibrationEnabled = spec.vibrationEnabled;

            final NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                    channelImportance);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableVibration(channelVibrationEnabled);
            // Private lockscreen visibility still shows the notification on a secure lockscreen,
            // but hides its content there.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager =
                    (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            // This runs for every notification. Creating an id that already exists does not add a
            // second channel, and the importance set at first creation stays in force.
            notificationManager.createNotificationChannel(notificationChannel);

            return channelId;
        }

        return null;
    }
}
