package com.stream.module_player.player;

/**
 * A media player that render views show: playback control and the video size.
 */
public interface PlayerHost {
    void start();

    void pause();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void release();
}
