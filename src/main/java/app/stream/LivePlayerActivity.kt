package app.stream

import android.os.Bundle
import android.view.View
import androidx.privacysandbox.ads.adservices.java.internal.OooO0OO_2
import app.config.AppState
import app.player.config.PlayerOptions
import app.player.config.PlayerOptionsRegistry
import app.player.engine.PlayerEngineFactory
import app.player.render.WrappedTextureRenderViewFactory
import app.player.session.PlayerSession
import app.ui.binding.ActivityLivePlayBinding
import com.google.android.orionstream.bean.LiveChannel
import com.google.android.orionstream.utils.DialogUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlin.jvm.internal.Ref.ObjectRef
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * BindingActivity inflates the binding and sets the content view, so binding can be used only
 * after super.onCreate.
 */
class LivePlayerActivity : BindingActivity<ActivityLivePlayBinding>() {

    var channel: LiveChannel? = null

    private var orientationListener: OrientationUtils? = null

    override fun onBackPressed() {
        setResult(1)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The global player setup runs only while AppState.playerInitialized is false. Later
        // activities reuse the options installed the first time.
        if (!AppState.playerInitialized) {
            GSYVideoType.enableMediaCodec()
            GSYVideoType.enableMediaCodecTexture()
            OooO0OO_2.OooO0Oo = Exo2PlayerManager::class.java

            // Build the global player options once
            val newConfig = PlayerOptions.Builder()

            newConfig.allowMobileData = true
            newConfig.loggingEnabled = false

            newConfig.playerFactory = PlayerEngineFactory()
            newConfig.renderViewFactory = WrappedTextureRenderViewFactory()
            newConfig.allowMobileData = true

            PlayerOptionsRegistry.install(PlayerOptions(newConfig))

            AppState.playerInitialized = true
        }

        // Show the player's title and back button
        binding.videoPlayer.titleTextView?.visibility = View.VISIBLE
        binding.videoPlayer.backButton?.visibility = View.VISIBLE

        // Set the title of the video
        binding.videoPlayer.titleTextView?.text = channel?.title

        // Disable touch gestures on the player
        binding.videoPlayer.setIsTouchWiget(false)

        // Set up back button click listener
        binding.videoPlayer.backButton?.setOnClickListener(CallbackClickListener(this, 0))

        binding.videoPlayer.setNeedOrientationUtils(false)

        // Retrieve channel data from the intent
        val bundle = intent?.extras
        // The channel comes from the "channel" serializable extra. If it is missing, channel stays
        // null and the notice below is shown.
        val serializable = bundle?.getSerializable("channel")
        if (serializable != null) {
            this.channel = serializable as LiveChannel
        }

        // Get the sources list, if it's not null and not empty, we can attempt to play
        val sources = this.channel?.sources
        // Only the first source is played. A null channel, a null list or an empty list all lead
        // to the notice.
        if (!sources.isNullOrEmpty()) {
            val url = sources[0].url

            // Create OrientationUtils to manage screen orientation
            val orientationUtils = ObjectRef<OrientationUtils>()
            orientationUtils.element = OrientationUtils(this, binding.videoPlayer)
            orientationListener = orientationUtils.element

            val map = HashMap<String, String>()
            binding.videoPlayer.apply {
                // Set the data source
                setUp(url, true, null, map, channel?.title)
                setAutoFullWithSize(true)
                // Keep playing when audio focus is lost
                setReleaseWhenLossAudio(false)
                // Animate the fullscreen transition
                setShowFullAnimation(true)
                // Set up fullscreen button click listener
                fullscreenButton.setOnClickListener(FullscreenClickListener(this@LivePlayerActivity, orientationUtils))
                // Set video event listener
                setVideoAllCallBack(PlayerEventListener(this@LivePlayerActivity))
            }
        } else {
            // Show a notice if the channel is not playable
            DialogUtils.showNotice(this, "频道暂不可播放")
        }
    }

    override fun onDestroy() {
        orientationListener?.releaseListener()
        orientationListener = null
        super.onDestroy()
        // The shared player session is released after super.onDestroy, each time this activity is
        // destroyed.
        PlayerSession.release()
    }
}
