package com.flyjingfish.openimagelib;

import android.view.View;

/**
 * Renamed piece of OpenImage that no library has: the viewer activity, with a switch for its
 * download and orientation buttons.
 */
public class o0000O0O_2 extends OpenImageActivity {
    public static int o0Oo0oo;

    /** Shows or hides the viewer's buttons. */
    public void OooOooO(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        View download = findViewById(com.google.lib_common.R.id.download);
        View orientation = findViewById(com.google.lib_common.R.id.orientation);
        if (download != null) {
            download.setVisibility(visibility);
        }
        if (orientation != null) {
            orientation.setVisibility(visibility);
        }
    }
}
