/*
 * Lets the user drag a video player around inside a FrameLayout by rewriting its left and top
 * margins. ACTION_DOWN records the touch point and its offset from the current margins. Each
 * ACTION_MOVE sets the margins so that offset is kept, clamped between 0 and the given maxima, and
 * ACTION_UP checks the total travel. The player's layout params must be FrameLayout.LayoutParams,
 * or the casts throw.
 */
package ui.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class DragTouchListener implements View.OnTouchListener {
    public final GSYBaseVideoPlayer player;//被拖动的视频控件
    //允许的最大左边距和上边距
    public final int maxLeftMargin;
    public final int maxTopMargin;


    public int touchOffsetX;
    public int touchOffsetY;
    public int downRawX, downRawY;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        int rawX = (int) event.getRawX();//触摸点在屏幕上的X坐标
        int rawY = (int) event.getRawY();//触摸点在屏幕上的Y坐标


        boolean consume = false;//是否消费本次事件，为 true 时不再触发点击、长按等事件


        // Masking drops the pointer index bits; any action other than down, move and up leaves
        // consume false.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                downRawX = rawX;
                downRawY = rawY;
                FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) player.getLayoutParams();

                //触摸点相对于控件左边距和上边距的偏移量
                touchOffsetX = rawX - lp1.leftMargin;
                touchOffsetY = rawY - lp1.topMargin;

                break;
            case MotionEvent.ACTION_UP:

                //按下到抬起移动了5个像素或以上时视为拖动，消费事件，不再触发点击等事件
                if (Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5)
                    consume = true;

                break;
            case MotionEvent.ACTION_MOVE:


                //拖动操作
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();

                //leftMargin和topMargin即为 view移动后的左上角坐标
                layoutParams.leftMargin = rawX - touchOffsetX;
                // For example, a down at rawX 300 with leftMargin 100 gives an offset of 200, so a
                // move to rawX 350 sets leftMargin to 150.
                layoutParams.topMargin = rawY - touchOffsetY;

                //把边距限制在 0 到最大边距之间
                if (layoutParams.leftMargin >= maxLeftMargin) layoutParams.leftMargin = maxLeftMargin;

                if (layoutParams.topMargin >= maxTopMargin) layoutParams.topMargin = maxTopMargin;

                // The zero checks run after the maximum checks, so if a maximum is negative the
                // margin ends at 0.
                if (layoutParams.leftMargin <= 0) layoutParams.leftMargin = 0;

                if (layoutParams.topMargin <= 0) layoutParams.topMargin = 0;

                player.setLayoutParams(layoutParams);

                break;
        }
        // Down and move always return false; only the up branch can set consume.
        return consume;
    }


}
