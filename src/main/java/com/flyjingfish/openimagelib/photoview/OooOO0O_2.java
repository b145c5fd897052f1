package com.flyjingfish.openimagelib.photoview;

import android.graphics.RectF;

/**
 * Renamed piece of OpenImage that no library has: told when a photo's displayed rectangle changes.
 */
public interface OooOO0O_2 {
    void OooO00o(RectF rect);
}
