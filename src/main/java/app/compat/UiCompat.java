/*
 * Forwards each argument set to one framework call for icons, notification styles, scroll
 * indicators, text layout direction or audio output devices, keeping no state of its own.
 */
package app.compat;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.View;

/**
 * Thin wrappers around framework UI, notification and audio APIs.
 */
public final class UiCompat {

    /**
     * Takes the resource id before the package name, the reverse of Icon.createWithResource's
     * argument order.
     */
    public static Icon createIconFromResource(int resId, String pkg) {
        return Icon.createWithResource(pkg, resId);
    }

    public static void setBigPictureIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }

    public static void setScrollIndicators(int indicators, int mask, View view) {
        view.setScrollIndicators(indicators, mask);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirHeuristic) {
        builder.setTextDirection(textDirHeuristic);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager am) {
        // Lists only output devices, because the GET_DEVICES_OUTPUTS flag excludes input devices.
        return am.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
