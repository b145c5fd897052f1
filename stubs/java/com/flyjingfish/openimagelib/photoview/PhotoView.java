// Replacement for OpenImage (io.github.flyjingfish:openimagelib, not served): the viewer's image
// view. Shows the whole picture centred (no pinch zoom in this replacement). OooOO0O is the
// listener told when the displayed rectangle changes, OooO its settings and OooOOO0 the helper
// that keeps the displayed rectangle.
package com.flyjingfish.openimagelib.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public Object OooOO0O;
    public final Settings OooO = new Settings();
    public final Attacher OooOOO0 = new Attacher(this);

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** The view's settings; OoooOoO: the displayed rectangle is fixed. */
    public static final class Settings {
        public boolean OoooOoO;
    }

    /** Keeps the displayed rectangle (OooOO0); OooO0O0() redraws the view with it. */
    public static final class Attacher {
        private final PhotoView view;
        public RectF OooOO0;

        Attacher(PhotoView view) {
            this.view = view;
        }

        public void OooO0O0() {
            view.invalidate();
        }
    }
}
