/*
 * Abstract video player frame: it inflates a control layout chosen by the subclass, puts that
 * layout on a GJVideoView, adds the video view to itself, then wires up the buttons, a double-tap
 * detector and a SeekBar drag handler. The player drives it through the PlayerViewCallback
 * methods. setState turns numeric play states into the abstract onIdle, onLoading, onPlaying,
 * onPaused and onError hooks, and starts or cancels the shared HideTask. setProgress moves the
 * SeekBar and the time text. getLayoutId and initPlayer run from every constructor, so subclass
 * overrides run before the subclass's own field initialisers.
 */
package com.stream.module_player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.flyjingfish.openimagelib.OooOO0O_2
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.stream.module_player.R
import com.stream.module_player.controller.GeJianController
import com.stream.module_player.player.GJVideoView

import app.display.ActivityTracker

import clicklistener.ViewClickListener

import like.LikeListener

import player.control.DelegatingPlayerControl
import player.control.PlayerViewCallback

import playerlistener.BackClickListener
import playerlistener.ControlTouchListener
import playerlistener.PlayButtonClickListener

import app.player.render.SurfaceRenderViewFactory

import kotlin.math.abs

abstract class GJBasePlayerView : FrameLayout, PlayerViewCallback {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Every constructor runs initView, so views and listeners exist as soon as the object does.
     */
    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView(context) }

    @JvmField var videoView: GJVideoView ?= null
    @JvmField var controller: GeJianController ?= null
    @JvmField var thumbView: ImageView ?= null
    @JvmField var gestureDetector: GestureDetector ?= null
    @JvmField var playButton: ImageView ?= null
    @JvmField var seekBar: SeekBar ?= null
    @JvmField var totalTimeView: TextView ?= null
    @JvmField var currentTimeView: TextView ?= null
    @JvmField var videoPlayButton: ImageView ?= null
    /**
     * System touch slop in pixels, read in initView; onTouchEvent counts a down and up that both
     * move less than this as a click.
     */
    @JvmField var touchSlop = 0
    @JvmField var playerControl: DelegatingPlayerControl? = null // 播放控制器
    /**
     * Cleared while a finger is on the SeekBar, so setProgress does not overwrite the dragged
     * position; set again on release.
     */
    @JvmField var seekEnabled: Boolean = true                    // 控制 SeekBar 是否生效
    /**
     * X of the last SeekBar press; a release 10 px or more away counts as a drag and seeks.
     */
    @JvmField var touchStartX: Float = 0f
    @JvmField var downX = 0
    @JvmField var downY = 0


    @JvmField var bottomLayout: ViewGroup ?= null
    @JvmField var titleLayout: ViewGroup ?= null

    @JvmField var backButton: ImageView ?= null
    @JvmField var fullscreenButton: ImageView ?= null

    @JvmField var controlLayout: FrameLayout?=null

    @JvmField val hideDelayMs = 4000 // 4 秒后自动隐藏
    /**
     * Any value of zero or below turns off the pause-point checks in onDoubleTap, togglePlayPause
     * and setProgress.
     */
    @JvmField val pauseAtPosition = -1L  // 不启用暂停播放
    @JvmField var controlsVisible: Boolean = false
    @JvmField val autoHideEnabled = true // 默认自动隐藏
    /**
     * One shared instance, so removeCallbacks cancels exactly the pending post before a new one is
     * queued.
     */
    @JvmField val hideRunnable = GJBasePlayerView.HideTask(this)


    /* 初始化视图 */
    fun initView(context: Context) {
        // Inflated without a parent so it can be attached to the video view below.
        controlLayout = LayoutInflater.from(getContext()).inflate(getLayoutId(), null) as FrameLayout
        videoView = GJVideoView(context)
        videoView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 将控制层挂到播放器上
        val player = videoView!!
        val layout = controlLayout!!
        // If the video view already has a control layout, this layout is removed from it before
        // being set and added again.
        if (player.controlLayout != null) {
            player.removeView(layout)
        }
        player.controlLayout = layout
        layout.setBackgroundColor(player.controlBackgroundColor)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        player.addView(player.controlLayout, params)
        addView(videoView)

        // Passing null still marks this view clickable, so performClick from onTouchEvent has a
        // clickable target with no listener.
        setOnClickListener(null)
        // These lookups reach into the inflated layout because it is now a descendant through the
        // video view.
        thumbView = findViewById(R.id.iv_thumb)
        playButton = findViewById<ImageView>(R.id.play_btn)
        seekBar = findViewById<SeekBar>(R.id.progress)
        titleLayout = findViewById<ViewGroup>(R.id.video_play_title_layout)
        bottomLayout = findViewById<ViewGroup>(R.id.video_play_bottom_layout)

        currentTimeView = findViewById<TextView>(R.id.current)
        totalTimeView = findViewById<TextView>(R.id.total)

        videoPlayButton = findViewById<ImageView>(R.id.video_play_btn)

        fullscreenButton = findViewById(R.id.fullscreen)
        backButton = findViewById(R.id.back)

        // The fullscreen and back buttons must exist in the layout, since both lookups are
        // dereferenced with !!.
        fullscreenButton!!.setOnClickListener(OooOO0O_2(this, 1))
        backButton!!.setOnClickListener(BackClickListener(this))


        findViewById<View>(R.id.iv_tiny_screen).setOnClickListener(ViewClickListener(this, 1))
        videoPlayButton!!.setOnClickListener(PlayButtonClickListener(this))

        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
        gestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // 双击切换播放 / 暂停（已到暂停点时不处理）
                if (playerControl != null) {
                    // With pauseAtPosition at -1 this branch always runs; if a pause point is set,
                    // a double tap at or past it does nothing.
                    if (pauseAtPosition <= 0L || videoView!!.currentPosition < pauseAtPosition) {
                        val control = playerControl!!
                        if (control.isPlaying) {
                            control.pause()
                        } else {
                            control.start()
                        }
                    }
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                playerControl!!.isPlaying
                return true
            }

        })

        controlLayout!!.setOnTouchListener(ControlTouchListener(this))

        // 监听 SeekBar 的拖动
        seekBar?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 手指按下事件
                        removeHideCallbacks()
                        seekEnabled = false
                        touchStartX = event.x
                        seekBar!!.parent.requestDisallowInterceptTouchEvent(true)

                    }

                    MotionEvent.ACTION_UP -> {
                        // 手指抬起事件
                        seekEnabled = true
                        // 滑动距离足够时才跳转
                        if (abs(event.x - touchStartX) >= 10) {
                            // 计算当前进度
                            val progress = seekBar!!.progress
                            // Progress is read as a percentage, matching what setProgress writes:
                            // with duration 200000 and progress 25, the target is 200000*25/100 =
                            // 50000, shown before seeking.
                            currentTimeView?.text = CommonUtil.stringForTime(
                                (videoView!!.duration * progress / 100L).toInt()
                            )
                            videoView!!.seekTo(videoView!!.duration * progress / 100L)
                            // After the seek, playback resumes unless a pause point is set and
                            // already reached.
                            togglePlayPause()

                        }
                        // 重设隐藏
                        removeHideCallbacks();
                        // Restarts the 4000 ms hide countdown once the finger is up, whether or
                        // not a seek happened.
                        postDelayed(hideRunnable, hideDelayMs.toLong());

                    }

                    // Moves within 10 px are consumed so the thumb stays put; past that, false is
                    // returned and the SeekBar's own touch handling gets the event.
                    MotionEvent.ACTION_MOVE -> {
                        seekEnabled = false
                        val deltaX: Float = event.x - touchStartX
                        return abs(deltaX) <= 10;
                    }

                    else -> {
                        // Other actions, such as cancel, also allow progress updates again and
                        // seek after a 10 px drag, but do not restart the hide timer.
                        seekEnabled = true
                        if (abs(event.x - touchStartX) >= 10) {
                            val progress = seekBar!!.progress
                            videoView!!.seekTo(videoView!!.duration * progress / 100L)
                            togglePlayPause()
                        }
                    }
                }

                return true
            }

        })

        // initPlayer is open and called during construction, so an override runs before the
        // subclass's own initialisers.
        initPlayer(context)
    }

    /**
     * Turns looping off, sets a surface render factory and scale type, and attaches a new
     * GeJianController, replacing any earlier one.
     */
    open fun initPlayer(context: Context) {
        videoView?.let {
            it.setLooping(false)
            it.setRenderViewFactory(SurfaceRenderViewFactory())
            it.setScreenScaleType(5)

            controller = GeJianController(context)
            it.setVideoController(controller)

        }
    }


    /* 到达暂停点则暂停，否则继续播放 */
    fun togglePlayPause() {
        // Pauses only when a pause point is set and reached; with pauseAtPosition at -1 this
        // always calls start.
        videoView?.let {
            if (pauseAtPosition > 0 && (it.currentPosition >= pauseAtPosition)) {
                it.pause() // 仅在达到暂停点后才允许暂停
            } else {
                it.start() // 未达到暂停点时直接播放
            }
        }
    }

    open fun getBackButton():ImageView ?=backButton

    /**
     * Returns 0 when there is no video view.
     */
    open fun getCurrentPosition(): Long {
        if (videoView != null) {
            return videoView!!.currentPosition
        } else {
            return 0
        }
    }

    open fun getCurrentPositionWhenPlaying(): Int {
        return 0
    }

    /**
     * Returns the decor view of the top activity known to ActivityTracker, or null when there is
     * none.
     */
    open fun getDecorView(): ViewGroup? {
        val act = ActivityTracker.getTopActivity()
        if (act == null)
            return null
        else
            return act!!.getWindow().getDecorView() as ViewGroup
    }

    open fun getFullscreenButton():ImageView?{
        return fullscreenButton
    }

    override fun getView(): View {
        return this
    }

    /**
     * Returning true on down makes the matching up come here; an up within touchSlop on both axes,
     * e.g. slop 8 with moves of 3 and 5 px, becomes performClick. All other paths return false.
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                return true // 消费按下事件
            }

            MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()

                if (abs(x - downX) < touchSlop && abs(y - downY) < touchSlop) {
                    // 处理点击事件
                    performClick()
                }
            }
        }
        return false
    }

    /* 获取布局 ID */
    abstract fun getLayoutId(): Int

    /**
     * States handled here: -1 error, 0 idle, 1 loading, 2 refreshes the control and shows the
     * total duration, 3 playing, 4 paused, 5 only cancels hiding; any other value is ignored.
     */
    final override fun setState(state: Int) {
        when (state) {
            -1 -> {
                onError()

            }

            0 -> {
                onIdle()
                removeHideCallbacks()

            }

            1 -> {
                // Loading marks the controls visible and starts the hide countdown.
                controlsVisible = true
                // 重设隐藏
                removeHideCallbacks();
                postDelayed(hideRunnable, hideDelayMs.toLong());

                onLoading()
            }

            2 -> {
                // Uses the duration from the video view, formatted by CommonUtil.stringForTime.
                playerControl?.refreshState()
                // 显示总时长
                totalTimeView?.text =
                    CommonUtil.stringForTime(videoView!!.duration.toInt())

            }

            3 -> {
                // 重设隐藏
                removeHideCallbacks();
                postDelayed(hideRunnable, hideDelayMs.toLong());

                onPlaying()

                playerControl?.refreshState()
            }

            4 -> {
                removeHideCallbacks()
                onPaused()

            }

            5 -> {
                removeHideCallbacks()

            }

        }

    }

    final override fun reset() {

    }

    // 移除自动隐藏任务
    fun removeHideCallbacks() {
        removeCallbacks(hideRunnable)
    }

    /**
     * Skips the bar while a drag is under way or when duration is zero or less; e.g. position
     * 30000 of 120000 gives 30000*100/120000 = 25. Past a set pause point, the video is paused
     * instead of moving the bar. The current-time text is always updated.
     */
    final override fun setProgress(duration: Int, position: Int) {
        // 更新进度条
        if (seekEnabled && duration > 0 && seekBar != null) {
            if (pauseAtPosition > 0 && position >= pauseAtPosition) {
                // 达到指定的播放位置
                videoView!!.pause()
            } else {
                seekBar!!.progress = position * 100 / duration;
            }
        }

        // 更新当前时间
        if (currentTimeView != null) {
            currentTimeView!!.text =
                CommonUtil.stringForTime(position)
        }

    }

    final override fun setPlayerControl(playerControl: DelegatingPlayerControl){
       this.playerControl=playerControl
    }

    final override fun hideLoading() {
    }

    final override fun setCoverVisibility(visibility: Int) {

    }

    /* 隐藏控制栏延迟任务 */
    class HideTask(private val view: GJBasePlayerView) : Runnable {
        override fun run() {
            view.controlsVisible = false
            if (view.videoView != null && view.videoView!!.currentPlayState != 0
                && view.videoView!!.currentPlayState != -1
                && view.videoView!!.currentPlayState != 5
                && view.context != null
            ) {
                view.hideControls()
            }
        }
    }

    open fun setOnLikeListener(listener: LikeListener?) {

    }

    abstract fun onIdle()

    abstract fun onLoading()

    abstract fun onComplete()

    abstract fun onPlaying()

    abstract fun onPaused()

    /* 错误状态 */
    abstract fun onError()

    /* 隐藏控制栏 */
    abstract fun hideControls()

}
