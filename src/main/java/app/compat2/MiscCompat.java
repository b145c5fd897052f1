/*
 * Static wrappers that each forward a single platform call: registering the given listener for
 * MediaDrm key expiration updates, setting an Icon's tint list, and calling allowDefaults on
 * PlaybackParams.
 */
package app.compat2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;
import android.media.MediaDrm;
import android.media.PlaybackParams;

import com.google.android.exoplayer2.drm.OooOo_2;

public final class MiscCompat {

    public static void setExpirationListener(MediaDrm drm, OooOo_2 listener) {
        drm.setOnExpirationUpdateListener(listener, null);
    }

    public static void applyIconTintList(Icon icon, ColorStateList tint) {
        icon.setTintList(tint);
    }

    public static void allowDefaultPlayback(PlaybackParams params) {
        params.allowDefaults();
    }
}
