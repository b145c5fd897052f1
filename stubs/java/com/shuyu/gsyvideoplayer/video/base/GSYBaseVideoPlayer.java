// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a player view that inflates the
// subclass's layout (GSY standard ids: surface_container, thumb, title, back, fullscreen, start,
// loading, current, total, progress), and plays the URL given to setUp through ExoPlayer
// (Exo2PlayerManager) once the start button is tapped or startPlayLogic() is called.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements Player.Listener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedOrientationUtils = true;
    protected boolean mAutoFullWithSize;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mShowFullAnimation = true;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;

    protected Exo2PlayerManager mPlayerManager;
    protected TextureView mTextureView;

    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findById("start");
        mTextureViewContainer = findById("surface_container");
        mThumbImageViewLayout = findById("thumb");
        mLoadingProgressBar = findById("loading");
        mTitleTextView = findById("title");
        mBackButton = findById("back");
        mFullscreenButton = findById("fullscreen");
        mCurrentTimeTextView = findById("current");
        mTotalTimeTextView = findById("total");
        mProgressBar = findById("progress");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(GONE);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mMapHeadData.clear();
        if (mapHeadData != null) mMapHeadData.putAll(mapHeadData);
        if (mTitleTextView != null && title != null) mTitleTextView.setText(title);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, null, title);
    }

    /** Start button: starts, pauses or resumes, and tells the callback which. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onStartErrorClicked(mUrl, mTitle, this);
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onStartClicked(mUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayerManager.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onStopFullscreenClicked(mUrl, mTitle, this);
                else mVideoAllCallBack.onStopClicked(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayerManager.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onResumeFullscreenClicked(mUrl, mTitle, this);
                else mVideoAllCallBack.onResumeClicked(mUrl, mTitle, this);
            }
        }
    }

    /** Prepares the URL and plays it onto a TextureView in surface_container. */
    public void startPlayLogic() {
        if (mPlayerManager == null) mPlayerManager = new Exo2PlayerManager();
        GSYVideoManager.setCurrent(mPlayerManager);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepareStarted(mUrl, mTitle, this);
        mCurrentState = CURRENT_STATE_PREPAREING;
        changeUiToPreparingShow();
        mPlayerManager.initVideoPlayer(getContext(), mUrl, mMapHeadData, mLooping, this);
        if (mTextureViewContainer != null) {
            if (mTextureView != null) mTextureViewContainer.removeView(mTextureView);
            mTextureView = new TextureView(getContext());
            mTextureViewContainer.addView(mTextureView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mPlayerManager.showDisplay(mTextureView);
        }
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY && mCurrentState == CURRENT_STATE_PREPAREING) {
            mCurrentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingShow();
            if (mTotalTimeTextView != null)
                mTotalTimeTextView.setText(CommonUtil.stringForTime((int) mPlayerManager.getDuration()));
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        } else if (playbackState == Player.STATE_ENDED) {
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
            setViewShowState(mStartButton, VISIBLE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        mCurrentState = CURRENT_STATE_ERROR;
        changeUiToError();
        if (mPlayerManager != null) mPlayerManager.release();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    /**
     * Shows this player over the whole activity content; a second call puts it back in place.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored, and this same view is moved into the
        // activity content and back again. GSYVideoPlayer instead builds a separate fullscreen
        // player, hides the bars as asked and returns that new player.
        Activity activity = findActivity(context);
        if (activity == null) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (!mIfCurrentIsFullscreen) {
            normalParent = (ViewGroup) getParent();
            if (normalParent != null) {
                normalIndex = normalParent.indexOfChild(this);
                normalParams = getLayoutParams();
                normalParent.removeView(this);
            }
            content.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mIfCurrentIsFullscreen = true;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        } else {
            content.removeView(this);
            if (normalParent != null) normalParent.addView(this, normalIndex, normalParams);
            mIfCurrentIsFullscreen = false;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    /**
     * This setter and the four after it only store their flag, and nothing here reads those flags.
     * The touch gestures, orientation handling, size-based fullscreen, release on audio-focus loss
     * and fullscreen animation that GSYVideoPlayer ties to them never happen in this stub.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void release() {
        if (mPlayerManager != null) mPlayerManager.release();
        mCurrentState = CURRENT_STATE_NORMAL;
    }
}
