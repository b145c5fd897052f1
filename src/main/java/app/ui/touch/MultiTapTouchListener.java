/*
 * Counts quick taps on a view and runs a callback once a long enough burst of taps has been
 * released, keeping the count and timing in two fields that persist between events.
 */
package app.ui.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import callback.TapCallback;

/**
 * Runs the callback once ten or more taps arrive less than a second apart each.
 */
public final class MultiTapTouchListener implements View.OnTouchListener  {
    public final Runnable callback;
    public long tapCount = 0;
    public long lastTapTime = 0;

    public MultiTapTouchListener(@NonNull TapCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                // The gap is measured from the previous press, so a first press after a reset
                // (lastTapTime 0) or after a pause of a second or more starts the count again at
                // one.
                if (currentTime - lastTapTime < 1000) {
                    tapCount++;
                } else {
                    tapCount = 1;
                }
                lastTapTime = currentTime;
                break;
            case MotionEvent.ACTION_UP:
                // The check runs on release, so the callback fires when the tenth quick tap lifts;
                // clearing both fields means the next burst must again build up from one.
                if (tapCount >= 10) {
                    callback.run();
                    tapCount = 0;
                    lastTapTime = 0;
                }
                break;
        }
        // Returning true for every action claims the whole gesture, so the later up events of each
        // tap keep arriving here.
        return true;
    }
}
