/*
 * Gives the GSY normal player the live-stream layout. The three constructors only forward to the
 * superclass, and getLayoutId is the one change, so the inflated view comes from
 * video_live_layout_standard.
 */
package com.google.android.orionstream.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.evlavio.safe.orion.base.R;

public class LiveVideoPlayer extends NormalGSYVideoPlayer {
    public LiveVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveVideoPlayer(Context context) {
        super(context);
    }

    public LiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_live_layout_standard;
    }

}
