/*
 * Lets touches outside a target area of a dialog reach Dialog.onTouchEvent, while touches inside
 * the area are left to the view. The target box is the stored top-left offset plus the content
 * view's position, sized like the content view.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class OutsideTouchListener implements View.OnTouchListener {
    @NonNull
    public final Dialog dialog;
    public final int left, top, touchSlop;

    public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect targetBound) {
        this.dialog = dialog;
        this.left = targetBound.left;
        this.top = targetBound.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        // 透传除目标View区域之外触摸事件
        View content = view.findViewById(android.R.id.content);
        // For example, left 100 with the content at x 0 and 300 wide gives a target span from 100
        // to 400.
        int l = left + content.getLeft();
        int r = l + content.getWidth();
        int t = top + content.getTop();
        int b = t + content.getHeight();
        RectF targetRectF = new RectF(l, t, r, b);
        float x = event.getX();
        float y = event.getY();
        if (targetRectF.contains(x, y)) return false;
        MotionEvent event1 = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP)
            event1.setAction(MotionEvent.ACTION_OUTSIDE);
        // Below Android P the copy becomes a down event, replacing any ACTION_OUTSIDE set above,
        // since KeyEvent.ACTION_DOWN shares the value 0 with MotionEvent.ACTION_DOWN. It is also
        // moved to negative x and y, one pixel past the window touch slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            event1.setAction(KeyEvent.ACTION_DOWN);
            event1.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(event1);
    }
}
