/*
 * Renders video onto a TextureView, sizing itself through a VideoMeasureHelper in the same way as
 * the surface-based view. When the texture first becomes available, it is kept along with a
 * Surface wrapping it, and that Surface is handed to the attached player's ExoPlayer. Later
 * availability callbacks reattach the kept texture instead of building a new one. Because
 * onSurfaceTextureDestroyed returns false, the view leaves the texture alive, and release is where
 * the Surface and texture are freed.
 */
package com.stream.module_player.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.stream.module_player.player.PlayerHost;

import engine.ExoMediaEngine;

import app.player.render.RenderView;
import app.player.render.VideoMeasureHelper;

@SuppressLint("ViewConstructor")
public class TextureRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {

    public final VideoMeasureHelper measurer = new VideoMeasureHelper();

    /**
     * Kept across detach and reattach so the same texture and Surface stay bound to the player;
     * both are freed in release.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    @Nullable
    public PlayerHost player;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public final void setVideoSize(int width, int height) {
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
        int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // On a later availability the kept texture replaces the new one, so playback keeps drawing
        // into the Surface the player already holds.
        if (surfaceTexture != null) {
            setSurfaceTexture(surfaceTexture);
        } else {
            surfaceTexture = surface;
            this.surface = new Surface(surface);
            // The player is bound only here, on first availability, so setPlayer must come earlier
            // for the Surface to reach it.
            PlayerHost player = this.player;
            if (player != null) {
                SimpleExoPlayer exoPlayer = ((ExoMediaEngine) player).exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.setVideoSurface(this.surface);
                }
            }
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture itself, which is what lets
        // the kept texture be reused above.
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public final void release() {
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        measurer.aspectRatioMode = scaleType;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        measurer.videoRotation = degree;
        setRotation(degree);
    }
}
