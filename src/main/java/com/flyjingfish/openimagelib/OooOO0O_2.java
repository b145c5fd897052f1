package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.stream.module_player.widget.GJBasePlayerView;

import playerutil.ContextUtils;

/**
 * Renamed click listener (no library has it), chosen by kind. Kind 1: the fullscreen button of a
 * GJBasePlayerView, which turns the screen to landscape, or back to portrait.
 */
public final class OooOO0O_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OooOO0O_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            GJBasePlayerView player = (GJBasePlayerView) target;
            Activity activity = ContextUtils.getActivity(player.getContext());
            if (activity == null) return;
            boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(landscape
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
