/*
 * Renders video onto a SurfaceView and sizes the view from the video's size, scale mode and
 * rotation, all kept in one VideoMeasureHelper that onMeasure reads. Each constructor registers
 * the view as its own holder callback, so the platform's surface events reach surfaceChanged.
 * surfaceChanged then passes the holder's Surface to the ExoPlayer inside the attached player.
 * setPlayer therefore has to run before the surface changes, or the surface stays unbound until
 * the next change.
 */
package com.stream.module_player.render;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.stream.module_player.player.PlayerHost;

import engine.ExoMediaEngine;

import app.player.render.RenderView;
import app.player.render.VideoMeasureHelper;

public class SurfaceRenderView extends SurfaceView implements RenderView, SurfaceHolder.Callback {

    /**
     * Set by setPlayer and read in surfaceChanged, where it is cast to ExoMediaEngine, so any
     * other PlayerHost would throw ClassCastException there.
     */
    public PlayerHost player;
    public final VideoMeasureHelper measurer = new VideoMeasureHelper();

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
        // Requests a 32-bit RGBA surface format; the same two calls appear in each constructor so
        // every way of creating the view gets them.
        getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public final void setVideoSize(int width, int height) {
        // Non-positive sizes are ignored, so a report of 0 by 720 keeps the previous dimensions
        // and starts no layout pass.
        if (width > 0 && height > 0) {
            measurer.mVideoWidth = width;
            measurer.mVideoHeight = height;
            requestLayout();
        }
    }

    @Override
    public final void setPlayer(@NonNull PlayerHost player) {
        this.player = player;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Index 0 of the helper's result becomes the measured width and index 1 the height.
        int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        PlayerHost player = this.player;
        if (player != null) {
            ExoMediaEngine engine = (ExoMediaEngine) player;
            // A null holder detaches video output by passing null; otherwise the holder's current
            // Surface is attached, and both paths skip the call while the engine has no ExoPlayer.
            if (holder == null) {
                SimpleExoPlayer exoPlayer = engine.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.setVideoSurface(null);
                }
            } else {
                Surface surface = holder.getSurface();
                SimpleExoPlayer exoPlayer = engine.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.setVideoSurface(surface);
                }
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public final void release() {

    }

    @Override
    public void setScaleType(int scaleType) {
        measurer.aspectRatioMode = scaleType;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        // The angle is recorded for measuring and also applied to the whole view through
        // setRotation.
        measurer.videoRotation = degree;
        setRotation(degree);
    }
}
