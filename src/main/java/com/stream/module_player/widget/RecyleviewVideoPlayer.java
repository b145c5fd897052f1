/*
 * StandardGSYVideoPlayer subclass whose only change is its layout resource; every constructor
 * forwards its arguments to the library unchanged.
 */
package com.stream.module_player.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stream.module_player.R;

public class RecyleviewVideoPlayer extends StandardGSYVideoPlayer {

    public RecyleviewVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecyleviewVideoPlayer(Context context) {
        super(context);
    }

    public RecyleviewVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Returned to the GSYVideoPlayer base so it builds the player from this layout.
        return R.layout.recycleview_video_layout_standard;
    }
}
