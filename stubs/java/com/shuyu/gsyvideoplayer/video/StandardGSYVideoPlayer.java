// Stand-in for GSYVideoPlayer (not served): the standard player with touch gestures. A double tap
// pauses or resumes; a drag picks seeking (sideways), volume (right half) or brightness (left half).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected int mThreshold = 80;
    protected float mDownX;
    protected float mDownY;
    protected long mSeekTimePosition;
    private GestureDetector gestureDetector;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    /** Double tap: pause or resume. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) clickStartIcon();
    }

    /** Picks the gesture from the first move past the threshold. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            if (absDeltaX >= mThreshold) {
                mChangePosition = true;
            } else {
                boolean rightHalf = mDownX >= getWidth() * 0.5f;
                mChangeVolume = rightHalf;
                mBrightness = !rightHalf;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchWiget) return super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = mChangeVolume = mBrightness = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                float deltaY = event.getY() - mDownY;
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                // Only seeking takes effect; a volume or brightness drag sets its flag and changes
                // nothing, unlike GSYVideoPlayer, which changes volume and brightness during the
                // drag.
                if (mChangePosition && mPlayerManager != null && getWidth() > 0) {
                    long duration = mPlayerManager.getDuration();
                    // Counts from the position playing at each move, not from where the drag began
                    // as GSYVideoPlayer does; with a 60000 ms duration and a 1000 px width, a 100
                    // px drag adds 6000 ms.
                    mSeekTimePosition = Math.max(0, Math.min(duration,
                            mPlayerManager.getCurrentPosition() + (long) (deltaX * duration / getWidth())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && mPlayerManager != null) {
                    mPlayerManager.seekTo(mSeekTimePosition);
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onSeekPosition(mUrl, mTitle, this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
