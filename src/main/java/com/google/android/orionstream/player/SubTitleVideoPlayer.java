/*
 * Subtitle-capable player view built on GSYExoSubTitleVideoView, with its layout set to
 * video_subtitle_layout_standard. The constructors only forward, and getLayoutId is the single
 * override, so all other behavior comes from the superclass.
 */
package com.google.android.orionstream.player;

import android.content.Context;
import android.util.AttributeSet;

import com.stream.module_player.exosubtitle.GSYExoSubTitleVideoView;
import com.evlavio.safe.orion.base.R;

public class SubTitleVideoPlayer extends GSYExoSubTitleVideoView {
    public SubTitleVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SubTitleVideoPlayer(Context context) {
        super(context);
    }

    public SubTitleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_subtitle_layout_standard;
    }

}
