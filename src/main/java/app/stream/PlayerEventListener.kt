/*
 * Receives player callbacks for a LivePlayerActivity. Only a playback error does anything: it
 * shows the activity's not-playable notice through DialogUtils. Every other callback is an empty
 * no-op, and all vararg arguments are ignored.
 */
package app.stream

import app.player.callback.PlayerEventCallback
import com.google.android.orionstream.utils.DialogUtils

class PlayerEventListener(val activity: LivePlayerActivity) : PlayerEventCallback {
    /**
     * Preparation, start and stop events need no handling here.
     */
    override fun onPrepareStarted(vararg args: Any?) {
    }

    override fun onPrepared(vararg args: Any?) {
    }

    override fun onStartClicked(vararg args: Any?) {
    }

    override fun onStartErrorClicked(vararg args: Any?) {
    }

    override fun onStopClicked(vararg args: Any?) {
    }

    /**
     * LivePlayerActivity shows the same notice text when a channel has no sources, so both failure
     * paths look alike to the user.
     */
    override fun onPlayError(vararg args: Any?) {
        // Tell the user the channel can't be played
        DialogUtils.showNotice(activity, "频道暂不可播放")
    }

    override fun onStopFullscreenClicked(vararg args: Any?) {
    }

    override fun onResumeClicked(vararg args: Any?) {
    }

    override fun onResumeFullscreenClicked(vararg args: Any?) {
    }

    override fun onSeekBarClicked(vararg args: Any?) {
    }

    override fun onSeekBarFullscreenClicked(vararg args: Any?) {
    }

    override fun onAutoComplete(vararg args: Any?) {
    }

    override fun onComplete(vararg args: Any?) {
    }

    /**
     * Entering or leaving fullscreen or a small window triggers nothing in the activity.
     */
    override fun onEnterFullscreen(vararg args: Any?) {
    }

    override fun onQuitFullscreen(vararg args: Any?) {
    }

    override fun onQuitSmallWindow(vararg args: Any?) {
    }

    override fun onEnterSmallWindow(vararg args: Any?) {
    }

    override fun onSeekVolume(vararg args: Any?) {
    }

    override fun onSeekPosition(vararg args: Any?) {
    }

    override fun onSeekBrightness(vararg args: Any?) {
    }

    override fun onThumbClicked(vararg args: Any?) {
    }

    override fun onBlankClicked(vararg args: Any?) {
    }

    override fun onBlankFullscreenClicked(vararg args: Any?) {
    }
}
