/*
 * Toggles playback from the play button: it pauses the video view directly while it plays, and
 * otherwise hands over to the player's togglePlayPause.
 */
package playerlistener;

import android.view.View;

import com.stream.module_player.widget.GJBasePlayerView;

/**
 * Play button of a GJBasePlayerView: pauses while playing, otherwise plays.
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final GJBasePlayerView player;

    public PlayButtonClickListener(GJBasePlayerView player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until the player has a video view.
        if (player.videoView == null) return;
        if (player.videoView.isPlaying()) {
            player.videoView.pause();
        } else {
            player.togglePlayPause();
        }
    }
}
