/*
 * Sits over a GJVideoView as a full-size layer and fans events out to its control components.
 * Components may be added before or after setMediaPlayer: whichever comes second hands each one
 * the shared DelegatingPlayerControl. The video view pushes play states and progress in through
 * setPlayState and setProgress. showOverlay and hideOverlay switch every component's cover at
 * once.
 */
package com.stream.module_player.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stream.module_player.player.GJVideoView;

import java.util.ArrayList;
import java.util.List;

import player.control.DelegatingPlayerControl;
import player.control.OverlayControl;
import player.control.PlayerViewCallback;

/**
 * Controller layer of a GJVideoView: holds the control components (error view, complete view ...),
 * hands each the player control, and passes play states and progress on to them.
 */
public class GeJianController extends FrameLayout implements OverlayControl {
    /**
     * Every broadcast below visits the components in the order they were added.
     */
    public final List<PlayerViewCallback> components = new ArrayList<>();
    public DelegatingPlayerControl playerControl;
    /**
     * Starts true, then tracks the last showOverlay or hideOverlay call.
     */
    public boolean showing = true;
    /**
     * Only reported through isFullscreen and isTiny; nothing in this class changes them.
     */
    public boolean fullscreen;
    public boolean tiny;

    public GeJianController(@NonNull Context context) {
        super(context);
    }

    public void addControlComponent(PlayerViewCallback component) {
        components.add(component);
        // A component added before any control exists gets one later from setMediaPlayer.
        if (playerControl != null) component.setPlayerControl(playerControl);
        View view = component.getView();
        if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Called by GJVideoView.setVideoController. */
    public void setMediaPlayer(GJVideoView videoView) {
        // Replaces any earlier control, so attaching to another video view rebinds every
        // component.
        playerControl = new DelegatingPlayerControl(videoView, this);
        for (PlayerViewCallback component : components) component.setPlayerControl(playerControl);
    }

    public void setPlayState(int state) {
        for (PlayerViewCallback component : components) component.setState(state);
    }

    public void setProgress(int duration, int position) {
        for (PlayerViewCallback component : components) component.setProgress(duration, position);
    }

    @Override
    public void show() {
        showOverlay();
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public boolean isTiny() {
        return tiny;
    }

    @Override
    public void hideOverlay() {
        showing = false;
        for (PlayerViewCallback component : components) component.setCoverVisibility(View.GONE);
    }

    @Override
    public void showOverlay() {
        showing = true;
        for (PlayerViewCallback component : components) component.setCoverVisibility(View.VISIBLE);
    }

    @Override
    public int getCutoutHeight() {
        // No display cutout is reported, so components get a zero offset.
        return 0;
    }
}
