package com.stream.module_player.exosubtitle;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * GSY standard player that plays through ExoPlayer, the base of the subtitle player; the
 * subclass gives its layout.
 */
public abstract class GSYExoSubTitleVideoView extends StandardGSYVideoPlayer {
    public GSYExoSubTitleVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYExoSubTitleVideoView(Context context) {
        super(context);
    }

    public GSYExoSubTitleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public abstract int getLayoutId();
}
