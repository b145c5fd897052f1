/*
 * Normal player view that names its own layout and shows or hides the thumbnail, play button,
 * title bar and bottom bar as the base view reports playback states. These views come from
 * GJBasePlayerView and each is null-checked before use, so a layout lacking one of them is
 * tolerated. onPlaying and onError leave visibility untouched.
 */
package com.stream.module_player.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stream.module_player.R;

public class GJNormalPlayerView extends GJBasePlayerView {

    public GJNormalPlayerView(@NonNull Context context) {
        super(context);
    }

    public GJNormalPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GJNormalPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Layout resource this subclass gives to the base player view.
        return R.layout.layout_normal_player;
    }

    @Override
    public final void onIdle() {
        // Idle shows the thumbnail but does not touch the play button or bars.
        if (thumbView != null) {
            thumbView.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void onLoading() {
        // Loading brings both bars into view; the thumbnail keeps whatever state it had.
        if (titleLayout!=null){
            titleLayout.setVisibility(VISIBLE);
        }
        if (bottomLayout!=null){
            bottomLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void onPlaying() {

    }

    @Override
    public final void onError() {

    }

    @Override
    public final void onPaused() {
        // Pausing hides both the thumbnail and the play button, leaving the bars as they were.
        if (thumbView != null) {
            thumbView.setVisibility(GONE);
        }
        if (playButton!=null){
            playButton.setVisibility(GONE);
        }
    }

    @Override
    public final void onComplete() {
        // Completion hides the thumbnail but shows the play button and both bars together.
        if (thumbView != null) {
            thumbView.setVisibility(GONE);
        }
        if (playButton!=null){
            playButton.setVisibility(VISIBLE);
        }
        if (titleLayout!=null){
            titleLayout.setVisibility(VISIBLE);
        }
        if (bottomLayout!=null){
            bottomLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void hideControls() {
        // Only the title and bottom bars are hidden; thumbnail and play button keep their current
        // visibility.
        if (titleLayout!=null){
            titleLayout.setVisibility(GONE);
        }
        if (bottomLayout!=null){
            bottomLayout.setVisibility(GONE);
        }
    }
}
