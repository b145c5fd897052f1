/*
 * A GSYVideoPlayer variant with its own layout that turns off double-tap pause and the drag
 * gestures for seeking, volume and brightness.
 */
package com.stream.module_player.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stream.module_player.R;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }


    @Override
    public final void touchDoubleUp(MotionEvent e) {
        //不需要双击暂停
    }

    @Override
    public final void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base logic runs first because it is what sets the three flags from the drag
        // distances; clearing them afterwards overrides that decision.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }
}
