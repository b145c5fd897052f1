/*
 * Plays one URL and reports its state to a GeJianController layered on top. The first start() that
 * has a URL creates the engine and render view lazily, from PlayerOptionsRegistry factories or
 * built-in defaults. release() tears both down, and a later start() builds them again. ExoPlayer
 * callbacks and the control methods all go through setPlayState, which records the state, forwards
 * it to the controller and runs progressTask only while playing. Settings such as mute and scale
 * type are kept in fields, so they apply whether set before or after the engine exists.
 */
package com.stream.module_player.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.stream.module_player.controller.GeJianController;

import app.player.config.PlayerOptionsRegistry;
import app.player.engine.PlayerEngineFactory;
import app.player.render.RenderView;
import app.player.render.RenderViewFactory;
import app.player.render.TextureRenderViewFactory;
import engine.ExoMediaEngine;
import player.control.MediaControl;

/**
 * Video view of the GJ players: an ExoMediaEngine drawn by a RenderView, with a control layer
 * (controlLayout) and a controller on top. Play states: -1 error, 0 idle, 1 preparing,
 * 2 prepared, 3 playing, 4 paused, 5 completed.
 */
public class GJVideoView extends FrameLayout implements MediaControl {
    public FrameLayout controlLayout;
    public int controlBackgroundColor = Color.TRANSPARENT;
    /**
     * Uses the state codes in the class comment and starts idle (0).
     */
    private int currentPlayState = 0;
    public boolean looping;
    public int screenScaleType;
    public boolean mute;
    public String url;
    public RenderViewFactory renderViewFactory;
    public RenderView renderView;
    public ExoMediaEngine engine;
    public GeJianController controller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reports duration and position once a second while the state is 3 (playing). Each run
     * reschedules itself only if still playing, so the chain ends on its own after pause, stop,
     * completion or error.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (controller != null && engine != null) {
                controller.setProgress((int) getDuration(), (int) getCurrentPosition());
            }
            if (currentPlayState == 3) handler.postDelayed(this, 1000);
        }
    };

    public GJVideoView(Context context) {
        super(context);
    }

    /** The constructor layout inflation calls (layout_normal_player names this view). */
    public GJVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setRenderViewFactory(RenderViewFactory factory) {
        this.renderViewFactory = factory;
    }

    public void setScreenScaleType(int scaleType) {
        this.screenScaleType = scaleType;
        if (renderView != null) renderView.setScaleType(scaleType);
    }

    public void setVideoController(GeJianController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public int getCurrentPlayState() {
        return currentPlayState;
    }

    private void setPlayState(int state) {
        currentPlayState = state;
        if (controller != null) controller.setPlayState(state);
        // Removing first ensures that at most one progress chain runs, even when state 3 is set
        // twice in a row.
        handler.removeCallbacks(progressTask);
        if (state == 3) handler.post(progressTask);
    }

    @Override
    public void start() {
        if (engine == null) {
            // Without a URL nothing is created and the state stays as it was.
            if (url == null || url.isEmpty()) return;
            PlayerEngineFactory factory = PlayerOptionsRegistry.getOptions().playerFactory;
            // Falls back to a default factory when the registry holds none. The render view
            // factory is picked the same way, except that a factory set on this view wins over the
            // registry.
            engine = (factory != null ? factory : new PlayerEngineFactory()).createPlayer(getContext());
            RenderViewFactory rf = renderViewFactory != null ? renderViewFactory
                    : PlayerOptionsRegistry.getOptions().renderViewFactory;
            renderView = (rf != null ? rf : new TextureRenderViewFactory()).createRenderView(getContext());
            renderView.setPlayer(engine);
            renderView.setScaleType(screenScaleType);
            // Index 0 puts the picture beneath the controller and any other children added
            // earlier.
            addView(renderView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            SimpleExoPlayer exo = engine.exoPlayer();
            // Applies a mute that was set before the engine existed.
            exo.setVolume(mute ? 0f : 1f);
            exo.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Only the first READY after preparing counts; a later READY, such as after
                    // buffering, leaves the state alone. The controller sees 2 and then 3, or 4
                    // when playWhenReady is off, in that order.
                    if (state == Player.STATE_READY && currentPlayState == 1) {
                        setPlayState(2);
                        setPlayState(exo.getPlayWhenReady() ? 3 : 4);
                    } else if (state == Player.STATE_ENDED) {
                        setPlayState(5);
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    setPlayState(-1);
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    if (renderView != null) renderView.setVideoSize(videoSize.width, videoSize.height);
                }
            });
            // State 1 is set before the data source so that the READY callback finds the view
            // preparing.
            setPlayState(1);
            engine.setDataSource(url, looping);
            engine.start();
        } else {
            // After stop (0) or an error (-1), the engine needs the source again and goes back
            // through preparing.
            if (currentPlayState == 0 || currentPlayState == -1) {
                setPlayState(1);
                engine.setDataSource(url, looping);
            }
            engine.start();
            // Resuming from paused or completed goes straight to playing; while preparing, the
            // READY callback decides instead.
            if (currentPlayState == 4 || currentPlayState == 5) setPlayState(3);
        }
    }

    @Override
    public void pause() {
        // Only a playing view pauses; in any other state this does nothing.
        if (engine != null && currentPlayState == 3) {
            engine.pause();
            setPlayState(4);
        }
    }

    @Override
    public long getDuration() {
        return engine == null ? 0 : engine.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return engine == null ? 0 : engine.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        if (engine != null) engine.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return engine != null && engine.isPlaying();
    }

    @Override
    public boolean canPause() {
        return currentPlayState == 3 || currentPlayState == 4;
    }

    @Override
    public float getSpeed() {
        // Reports normal speed 1.0 while no player exists.
        return engine == null || engine.exoPlayer == null ? 1f : engine.exoPlayer.getPlaybackParameters().speed;
    }

    @Override
    public void stop() {
        if (engine != null && engine.exoPlayer != null) engine.exoPlayer.stop();
        // Keeps the engine, so the next start reloads the URL through the state-0 branch.
        setPlayState(0);
    }

    @Override
    public void release() {
        // Stops the progress loop before the engine goes, so no pending run reads a released
        // engine.
        handler.removeCallbacks(progressTask);
        if (renderView != null) {
            removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        if (engine != null) {
            engine.release();
            engine = null;
        }
        // With engine null, the next start builds a fresh engine and render view.
        setPlayState(0);
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
        // Without an engine, the flag is still stored and applied when start creates one.
        if (engine != null && engine.exoPlayer != null) engine.exoPlayer.setVolume(mute ? 0f : 1f);
    }

    @Override
    public int[] getVideoSize() {
        // {0, 0} stands for no player yet.
        if (engine == null || engine.exoPlayer == null) return new int[]{0, 0};
        VideoSize size = engine.exoPlayer.getVideoSize();
        return new int[]{size.width, size.height};
    }
}
