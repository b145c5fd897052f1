/*
 * Reads a media format's color transfer, giving -1 when the key is unset.
 */
package app.compat;

import android.media.MediaFormat;

public final class ColorTransferCompat {

    public static int getColorTransfer(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
    }

}
