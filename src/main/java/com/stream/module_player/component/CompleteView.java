/*
 * A full-size overlay that starts hidden and is brought in front of its siblings when the player
 * reports state 5; every other state hides it again. Its replay area and exit-fullscreen button
 * act through the DelegatingPlayerControl passed to setPlayerControl. That call has to come before
 * any click, setState or setCoverVisibility, because each of these dereferences controller.
 * setCoverVisibility shows or hides the button for screen states 11 and 10 and, when the
 * controller is tiny, shifts the button to suit the activity's requested orientation.
 */
package com.stream.module_player.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stream.module_player.R;

import player.control.DelegatingPlayerControl;
import player.control.PlayerViewCallback;

import playerutil.ContextUtils;

/**
 * 播放完成View
 */
public class CompleteView extends FrameLayout implements PlayerViewCallback {

    /**
     * Exit-fullscreen button; both setState and setCoverVisibility change its visibility.
     */
    public final ImageView fullscreenButton;
    /**
     * Set only by setPlayerControl and null until then.
     */
    public DelegatingPlayerControl controller;


    public CompleteView(@NonNull Context context) {
        this(context, null);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until setState receives 5.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_complete_view, this, true);
        this.findViewById(R.id.layout_reply).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply area only calls setMute(true) on the controller.
                controller.setMute(true);
            }
        });
        fullscreenButton = this.findViewById(R.id.stop_fullscreen);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing unless the controller reports it can pause; this matches
                // setState, which hides the button in the same case.
                if (controller.canPause()) {
                    Activity activity = ContextUtils.getActivity(getContext());
                    // A missing or finishing activity skips both the orientation change and the
                    // release.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    // Portrait is requested before the controller is released.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controller.release();
                }
            }
        });
        //点击事件不能透传到下面的控制器
        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void setState(int playState) {
        switch (playState) {
            case 5:
                setVisibility(VISIBLE);
                // The button is visible only when canPause is true at the moment the overlay
                // appears.
                fullscreenButton.setVisibility(controller.canPause() ? View.VISIBLE : View.GONE);
                // Brings the overlay above the other player views drawn in the same parent.
                bringToFront();
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public final void setPlayerControl(@NonNull DelegatingPlayerControl parentPlayerControl) {
        this.controller = parentPlayerControl;
    }

    @Override
    public final void setProgress(int duration, int position) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void reset() {
    }

    /**
     * @param screenState 当前屏幕播放状态
     */
    @Override
    public final void setCoverVisibility(int screenState) {
        // Values other than 11 and 10 leave the button's visibility as it was, but the margin
        // logic below still runs.
        if (screenState == 11) {
            fullscreenButton.setVisibility(VISIBLE);
        } else if (screenState == 10) {
            fullscreenButton.setVisibility(GONE);
        }
        Activity activity = ContextUtils.getActivity(getContext());
        if (activity == null) {
            return;
        }
        // Margins are adjusted only while the controller reports tiny; otherwise they are left
        // untouched.
        if (controller.isTiny()) {
            int screenMode = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            FrameLayout.LayoutParams params = (LayoutParams) fullscreenButton.getLayoutParams();
            // For example, with a cutout height of 80 in landscape the left margin becomes 80,
            // while portrait and reverse landscape reset it to 0. Any other orientation keeps the
            // previous margins.
            switch (screenMode) {
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    params.setMargins(0, 0, 0, 0);
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    params.setMargins(cutoutHeight, 0, 0, 0);
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    params.setMargins(0, 0, 0, 0);
                    break;
            }
        }
    }
}
