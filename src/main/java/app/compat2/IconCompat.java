/*
 * Wraps Icon.createWithData, taking the offset and length before the byte array.
 */
package app.compat2;

import android.graphics.drawable.Icon;

public final class IconCompat {

    public static Icon createIconFromData(int offset, int length
            , byte[] data) {
        return Icon.createWithData(data, offset, length);
    }


}
