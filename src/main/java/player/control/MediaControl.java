/*
 * Declares the playback commands and queries that DelegatingPlayerControl forwards one for one to
 * its player.
 */
package player.control;

public interface MediaControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    boolean canPause();

    float getSpeed();

    void stop();

    void release();

    void setMute(boolean mute);

    int[] getVideoSize();

}
