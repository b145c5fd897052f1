package app.stream

import android.view.View
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlin.jvm.internal.Ref.ObjectRef

/** Switches the LivePlayerActivity's player to fullscreen. */
class FullscreenClickListener(
    val activity: LivePlayerActivity,
    val orientationUtils: ObjectRef<OrientationUtils>,
) : View.OnClickListener {
    /**
     * This needs activity.binding to be inflated already and orientationUtils.element to be set.
     * LivePlayerActivity does both before attaching this listener.
     */
    override fun onClick(v: View) {
        // Start rendering the video in full screen mode
        activity.binding.videoPlayer.startWindowFullscreen(activity, false, true)
        // Resolve the screen orientation based on the user's click action
        orientationUtils.element.resolveByClick()
    }
}
