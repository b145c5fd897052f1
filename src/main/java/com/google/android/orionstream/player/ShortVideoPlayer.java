/*
 * Standard GSY player using the short-video layout, whose thumbnail stays on screen while a video
 * prepares. The constructors forward unchanged, getLayoutId picks the layout, and
 * changeUiToPreparingShow adjusts the preparing state.
 */
package com.google.android.orionstream.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evlavio.safe.orion.base.R;

public class ShortVideoPlayer extends StandardGSYVideoPlayer {
    public ShortVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ShortVideoPlayer(Context context) {
        super(context);
    }

    public ShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_short_layout_standard;
    }

    @Override
    public final void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Runs after the superclass has set its preparing UI, so the thumbnail layout ends up
        // visible whatever the superclass chose. The method is final, so subclasses cannot drop
        // this.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

}
