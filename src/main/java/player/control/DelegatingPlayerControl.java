/*
 * Combines two controllers into one object that satisfies both MediaControl and OverlayControl by
 * forwarding each call unchanged. Playback commands and queries, such as start, seek, speed and
 * video size, go to playerControl. show, the screen-mode checks, overlay visibility and cutout
 * height go to overlayControl. Neither target is checked for null here, so a null argument fails
 * only when a forwarded call reaches it.
 */
package player.control;

import androidx.annotation.NonNull;

public final class DelegatingPlayerControl implements MediaControl, OverlayControl {

    public final MediaControl playerControl;

    public final OverlayControl overlayControl;

    public DelegatingPlayerControl(@NonNull MediaControl player, @NonNull OverlayControl overlay) {
        this.playerControl = player;
        this.overlayControl = overlay;
    }

    @Override
    public void start() {
        playerControl.start();
    }

    @Override
    public void pause() {
        playerControl.pause();
    }

    @Override
    public long getDuration() {
        return playerControl.getDuration();
    }

    @Override
    public int getCutoutHeight() {
        // Cutout height belongs to the overlay side, so unlike the other getters it reads from
        // overlayControl.
        return overlayControl.getCutoutHeight();
    }

    @Override
    public long getCurrentPosition() {
        return playerControl.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        playerControl.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return playerControl.isPlaying();
    }

    @Override
    public boolean canPause() {
        return playerControl.canPause();
    }

    @Override
    public void show() {
        overlayControl.show();
    }

    @Override
    public boolean isFullscreen() {
        return overlayControl.isFullscreen();
    }

    @Override
    public boolean isTiny() {
        return overlayControl.isTiny();
    }

    @Override
    public float getSpeed() {
        return playerControl.getSpeed();
    }

    @Override
    public void hideOverlay() {
        overlayControl.hideOverlay();
    }

    @Override
    public void showOverlay() {
        overlayControl.showOverlay();
    }

    @Override
    public void stop() {
        playerControl.stop();
    }

    @Override
    public void release() {
        // Only the player is released; overlayControl is left as it is.
        playerControl.release();
    }

    @Override
    public void setMute(boolean mute) {
        playerControl.setMute(mute);
    }

    @Override
    public int[] getVideoSize() {
        return playerControl.getVideoSize();
    }

    /** Shows the overlay again for a new play state (GJBasePlayerView.setState). */
    public void refreshState() {
        // Has the same effect as show(), since both call overlayControl.show().
        overlayControl.show();
    }

}
