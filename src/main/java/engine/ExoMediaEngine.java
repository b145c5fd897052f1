/*
 * Plays one URL at a time through an ExoPlayer that is built lazily by exoPlayer(). setDataSource
 * and start create the player when needed. Pause, seekTo and the getters never create it, and they
 * answer 0 or false when none exists. release frees the player and clears the field, so the next
 * exoPlayer() call builds a fresh one.
 */
package engine;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.stream.module_player.player.PlayerHost;

/**
 * PlayerHost backed by ExoPlayer; the render views hand their surface to exoPlayer.
 */
public class ExoMediaEngine implements PlayerHost {
    public SimpleExoPlayer exoPlayer;
    public final Context context;

    public ExoMediaEngine(Context context) {
        // Keeps the application context when there is one, so the long-lived player is not tied to
        // the caller's context; otherwise the given context is used.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public SimpleExoPlayer exoPlayer() {
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(context).build();
        }
        return exoPlayer;
    }

    public void setDataSource(String url, boolean looping) {
        SimpleExoPlayer player = exoPlayer();
        // With looping, REPEAT_MODE_ALL replays the single media item endlessly; without it,
        // playback stops at the end.
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        player.setMediaItem(MediaItem.fromUri(url));
        // prepare only starts loading the media; playback begins once start() calls play().
        player.prepare();
    }

    @Override
    public void start() {
        exoPlayer().play();
    }

    @Override
    public void pause() {
        if (exoPlayer != null) exoPlayer.pause();
    }

    @Override
    public void seekTo(long position) {
        if (exoPlayer != null) exoPlayer.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // While the duration is unknown, ExoPlayer reports C.TIME_UNSET, a negative value;
        // Math.max turns that into 0.
        return exoPlayer == null ? 0 : Math.max(0, exoPlayer.getDuration());
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    @Override
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            // Clearing the field makes a second release a no-op and lets exoPlayer() build a new
            // player later.
            exoPlayer = null;
        }
    }
}
