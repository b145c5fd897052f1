/*
 * Swaps the layout of GSY's standard player for video_normal_layout_standard. Each constructor
 * forwards unchanged to StandardGSYVideoPlayer, and getLayoutId is the only override, so all
 * playback behavior is the superclass's.
 */
package com.google.android.orionstream.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evlavio.safe.orion.base.R;

public class NormalVideoPlayer extends StandardGSYVideoPlayer {
    public NormalVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NormalVideoPlayer(Context context) {
        super(context);
    }

    public NormalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_normal_layout_standard;
    }

}
