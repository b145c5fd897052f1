/*
 * A long-video player view driven by its base class through playback-state callbacks. initPlayer
 * configures the underlying video view: no looping, a ratio-adjusting render factory, a fixed
 * screen scale type, and a GeJianController carrying error and completion components. The state
 * callbacks then switch the thumbnail, the play button, the title and bottom bars and the video
 * play button's image. Every view is null-checked, so a callback skips any view that is unset.
 */
package com.stream.module_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stream.module_player.R;
import com.stream.module_player.component.CompleteView;
import com.stream.module_player.component.ErrorView;
import com.stream.module_player.controller.GeJianController;

import app.player.render.RatioAdjustingRenderViewFactory;

public class GJLongVideoPlayerView extends GJBasePlayerView {

    public GJLongVideoPlayerView(@NonNull Context context) {
        super(context);
    }

    public GJLongVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GJLongVideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_normal_player;
    }

    @Override
    public final void initPlayer(Context context) {
        // With no videoView nothing is configured and controller is left as it was.
        if (videoView != null) {
            videoView.setLooping(false);
            videoView.setRenderViewFactory(new RatioAdjustingRenderViewFactory());
            videoView.setScreenScaleType(5);
            controller = new GeJianController(context);
            // Both components are added to the controller before it is attached to the video view.
            controller.addControlComponent(new ErrorView(context));
            controller.addControlComponent(new CompleteView(context));
            videoView.setVideoController(controller);
        }
    }

    @Override
    public final void onPlaying() {

    }

    @Override
    public final void onIdle() {
        if (thumbView != null) {
            thumbView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLoading() {
        if (titleLayout != null) {
            titleLayout.setVisibility(View.VISIBLE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPaused() {
        // Pausing hides the thumbnail and the large play button and sets the long_video_playing
        // image, while onComplete sets long_video_pause instead.
        if (thumbView != null) {
            thumbView.setVisibility(View.GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
        if (videoPlayButton != null) {
            videoPlayButton.setBackgroundResource(R.mipmap.long_video_playing);
        }
    }

    @Override
    public final void onComplete() {
        // Completion brings back the play button and both bars but keeps the thumbnail hidden,
        // unlike onIdle, which shows it.
        if (thumbView != null) {
            thumbView.setVisibility(View.GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
        if (titleLayout != null) {
            titleLayout.setVisibility(View.VISIBLE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        if (videoPlayButton != null) {
            videoPlayButton.setBackgroundResource(R.mipmap.long_video_pause);
        }
    }

    @Override
    public final void onError() {

    }

    @Override
    public final void hideControls() {
        // Hides the same two bars that onLoading and onComplete show.
        if (titleLayout != null) {
            titleLayout.setVisibility(View.GONE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

}
