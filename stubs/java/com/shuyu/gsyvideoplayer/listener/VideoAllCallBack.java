// Stand-in for GSYVideoPlayer (not served): the player's event callback. The first argument is the
// URL, the second the title (the app's listener reads neither).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepareStarted(Object... args);

    void onPrepared(Object... args);

    void onStartClicked(Object... args);

    void onStartErrorClicked(Object... args);

    void onStopClicked(Object... args);

    void onPlayError(Object... args);

    void onStopFullscreenClicked(Object... args);

    void onResumeClicked(Object... args);

    void onResumeFullscreenClicked(Object... args);

    void onSeekBarClicked(Object... args);

    void onSeekBarFullscreenClicked(Object... args);

    void onAutoComplete(Object... args);

    void onComplete(Object... args);

    void onEnterFullscreen(Object... args);

    void onQuitFullscreen(Object... args);

    void onQuitSmallWindow(Object... args);

    void onEnterSmallWindow(Object... args);

    void onSeekVolume(Object... args);

    void onSeekPosition(Object... args);

    void onSeekBrightness(Object... args);

    void onThumbClicked(Object... args);

    void onBlankClicked(Object... args);

    void onBlankFullscreenClicked(Object... args);
}
