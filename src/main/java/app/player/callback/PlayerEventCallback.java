package app.player.callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The player's event callback (set with setVideoAllCallBack); every event takes the URL, the
 * title and the player as its arguments.
 */
public interface PlayerEventCallback extends VideoAllCallBack {
}
