/*
 * Turns an incoming Firebase message into a heads-up social notification with a custom layout.
 * showNotification reads the title and body from the message data and makes sure the shared
 * SocialChannel spec exists. It then registers that channel through ChannelCreator and builds a
 * notification whose tap and full-screen intents both open MainActivity. The notification is
 * posted through the notificationManager field, which must be assigned before the first call. An
 * analytics event is logged only when posting happens.
 */
package app.notification;

import app.analytics.AnalyticsHub;
import androidx.core.content.ContextCompat;

import java.util.Map;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cine.cloud.movie.free.taballa.R;
import com.google.firebase.messaging.RemoteMessage;
import com.evlavio.safe.orion.stream.activity.MainActivity;

public final class PushNotifier {
    public static final PushNotifier instance = new PushNotifier();
    public NotificationManagerCompat notificationManager;

    @SuppressLint("WrongConstant")
    public final void showNotification(Context ctx, RemoteMessage rm) {
        String contentTitle = "";
        String contentBody = "";
        String imageUrl = "";

        // The `data` object of the Firebase data message payload: getData() builds it from the
        // message bundle, leaving out the google./gcm. keys, from, message_type and collapse_key.
        final Map<String, String> data = rm.getData();
        // Each field keeps its empty default unless the data map has the key. For example, data
        // {title=Hi} gives title Hi and body empty.
        if (!data.isEmpty()) {
            contentTitle = data.containsKey("title") ?
                    (String) data.getOrDefault("title", null) : contentTitle;
            contentBody = data.containsKey("body") ?
                    (String) data.getOrDefault("body", null) : contentBody;
            imageUrl = data.containsKey("image") ?
                    (String) data.getOrDefault("image", null) : imageUrl;
        }

        // The channel spec is created once and shared afterwards.
        SocialChannel chat = SocialChannel.sharedInstance;
        // The spec is built from the first message's title and body only, and later messages reuse
        // it. The text the notification shows comes from contentTitle and contentBody, not from
        // the spec.
        if (chat == null) {
            synchronized (SocialChannel.class) {
                if (SocialChannel.sharedInstance == null) {
                    SocialChannel.sharedInstance = new SocialChannel(contentTitle, contentBody);
                }
                chat = SocialChannel.sharedInstance;
            }
        }
        // The id is null below API 26, and NotificationCompat then builds without a channel.
        String id = ChannelCreator.createChannel(ctx, chat);


        NotificationCompat.Builder builder;

        builder = new NotificationCompat.Builder(ctx, id);

        Intent intent =new Intent(ctx, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);


        builder.setSmallIcon(R.mipmap.logo);
        builder.setDefaults(Notification.DEFAULT_ALL);
        // flags |= 1 (FLAG_SHOW_LIGHTS) comes with setDefaults(DEFAULT_ALL) above.
        builder.setCategory(NotificationCompat.CATEGORY_SOCIAL);
        // badgeCount is set to 1 in the SocialChannel constructor, so the count shown is 1.
        builder.setNumber(chat.badgeCount);
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);

        // The same RemoteViews serve as both the collapsed and the expanded layout.
        RemoteViews contentView = new RemoteViews(ctx.getPackageName(),  R.layout.remote_notification_daily_view_large);
        contentView.setTextViewText(com.youth.banner.R.id.title, contentTitle);
        contentView.setTextViewText(R.id.body, contentBody);
        contentView.setImageViewResource(R.id.image, R.drawable.movie_banner);

        // Android 12 (S) and later reject a PendingIntent without an explicit mutability flag, so
        // FLAG_MUTABLE is used there. Earlier versions get FLAG_UPDATE_CURRENT, so the reused
        // request code refreshes the existing intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 1111, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContent(contentView);
        builder.setContentIntent(pendingIntent);
        // With the high-priority flag, the system may launch MainActivity directly instead of
        // showing a banner, for example when the screen is off.
        builder.setFullScreenIntent(pendingIntent, true);
        // Notification.FLAG_HIGH_PRIORITY is set by setFullScreenIntent(.., true) above.
        builder.setCustomBigContentView(contentView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 on, custom content is always wrapped in the system template, and the
            // decorated style requests that wrapping explicitly.
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }

        Notification notificationObj = builder.build();
        notificationObj.flags = Notification.FLAG_AUTO_CANCEL;
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            // Because the id is fixed, each new message replaces the previous notification instead
            // of stacking.
            notificationManager.notify(888, notificationObj);
            AnalyticsHub.logEventAll("f_notify");
        }
    }
}
