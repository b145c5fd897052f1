/*
 * Handles the player's back button by first returning a landscape screen to portrait, and
 * performing the activity's normal back action only otherwise.
 */
package playerlistener;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.stream.module_player.widget.GJBasePlayerView;

import playerutil.ContextUtils;

/**
 * Back button of a GJBasePlayerView: leaves landscape first, otherwise goes back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final GJBasePlayerView player;

    public BackClickListener(GJBasePlayerView player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Activity activity = ContextUtils.getActivity(player.getContext());
        // Nothing happens when the player's context is not backed by an Activity.
        if (activity == null) return;
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE request counts; sensor or reverse landscape
        // requests fall through to the back action.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.onBackPressed();
        }
    }
}
