package playerlistener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.stream.module_player.widget.GJBasePlayerView;

/**
 * Touches on the control layer of a GJBasePlayerView go to its gesture detector (double tap plays
 * or pauses).
 */
public final class ControlTouchListener implements View.OnTouchListener {
    public final GJBasePlayerView player;

    public ControlTouchListener(GJBasePlayerView player) {
        this.player = player;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return player.gestureDetector != null && player.gestureDetector.onTouchEvent(event);
    }
}
