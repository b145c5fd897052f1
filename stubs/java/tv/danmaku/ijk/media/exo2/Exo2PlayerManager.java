// Stand-in for GSYVideoPlayer's exo2 module (gsyvideoplayer-exo2, not served): the player manager that
// plays a URL through ExoPlayer 2.19.1 (served) onto a TextureView.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class Exo2PlayerManager implements IMediaPlayer {
    private ExoPlayer player;

    /** Builds the ExoPlayer for url (with the request headers) and starts preparing it. */
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                                Player.Listener listener) {
        release();
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();
        if (headers != null) http.setDefaultRequestProperties(headers);
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, http)))
                .build();
        player.addListener(listener);
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        try {
            player.setMediaItem(MediaItem.fromUri(url));
        } catch (IllegalStateException e) {
            // No media source for this kind of stream on the class path (e.g. HLS without
            // exoplayer-hls): a play error, as the player would report it.
            listener.onPlayerError(new PlaybackException(e.getMessage(), e,
                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED));
            return;
        }
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /** The ExoPlayer that plays the current URL (null before initVideoPlayer and after release). */
    public ExoPlayer getMediaPlayer() {
        return player;
    }

    public void showDisplay(TextureView view) {
        if (player != null) player.setVideoTextureView(view);
    }

    public void start() {
        if (player != null) player.play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void seekTo(long position) {
        if (player != null) player.seekTo(position);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : Math.max(0, player.getDuration());
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
