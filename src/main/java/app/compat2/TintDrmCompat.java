/*
 * Static wrappers that each forward one call: setting an Icon's PorterDuff tint mode, and
 * registering the given listener for MediaDrm key status changes.
 */
package app.compat2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.o000oOoO_2;

public final class TintDrmCompat {

    public static void applyIconTintMode(Icon icon, PorterDuff.Mode tintMode) {
        icon.setTintMode(tintMode);
    }

    public static void setKeyStatusListener(MediaDrm drm, o000oOoO_2 listener) {
        drm.setOnKeyStatusChangeListener(listener, null);
    }

}
