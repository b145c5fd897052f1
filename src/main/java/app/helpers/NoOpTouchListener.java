/*
 * Touch listener that returns false, so it never consumes a touch event.
 */
package app.helpers;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motion) {
        return false;
    }
}
