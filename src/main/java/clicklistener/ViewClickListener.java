package clicklistener;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.stream.module_player.widget.GJBasePlayerView;

import playerutil.ContextUtils;

/**
 * Click listener chosen by kind. Kind 1: the small-screen button of a GJBasePlayerView, which
 * leaves fullscreen (back to portrait).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            Activity activity = ContextUtils.getActivity(((GJBasePlayerView) target).getContext());
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
