/*
 * Fixed spec for a high-importance, vibrating social channel. It also carries a title and a body,
 * and the body is formatted through TextFormatter with a palette-emoji prefix.
 */
package app.notification;

import android.app.NotificationManager;

import app.share.TextFormatter;

import java.util.ArrayList;

public final class SocialChannel extends ChannelSpec {

    public static SocialChannel sharedInstance;

    public SocialChannel(String content, String sender ) {
        title = content;
        body = sender;

        body = TextFormatter.withPrefix("🎨 ", body);

        // PushNotifier passes this value to setNumber.
        badgeCount = 1;

        ArrayList<String> arr = new ArrayList<>();
        arr.add("Jane Doe");


        // Notification channel. Requires API level 26
        channelId = "channel_social_1";
        channelName = "Sample Social";
        channelDescription = "Sample Social Notifications";
        importance = NotificationManager.IMPORTANCE_HIGH ;
        vibrationEnabled = true;
    }

    @Override
    public final String toString() {
        // For example, title A and formatted body B give A - B.
        return "" + title + " - " + body;
    }
}
