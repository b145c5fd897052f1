/*
 * NestedScrollView that registers itself as its own scroll listener and sums its children's
 * measured heights into contentHeight on each measure pass. Each time a gesture ends it starts a
 * background thread running ScrollSettleWatcher with this view. It keeps a Handler on the main
 * looper, which lets work from another thread be posted back to the UI thread.
 */
package com.google.android.orionstream.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.scroll.ScrollSettleWatcher;

public class BrowserNestedScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {

    public static final int DEFAULT_OFFSET = 0;
    public int pendingOffset;
    /**
     * Holds true after an up, cancel or outside event and false after a down or move event.
     */
    public boolean isTouching = false;
    /**
     * Sum of the measured heights of every child, visible or not.
     */
    public int contentHeight = 0;
    public final Handler mainHandler;
    public long lastTouchTime;

    public BrowserNestedScrollView(@NonNull final Context context) {

        this(context, null);

    }

    public BrowserNestedScrollView(@NonNull final Context context, @Nullable final AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public BrowserNestedScrollView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);

        setOnScrollChangeListener(this);

        // getMainLooper ties the handler to the UI thread whichever thread builds the view.
        mainHandler = new Handler(context.getMainLooper());

    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        int scrollY2 = getScrollY();

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Reset before summing so repeated measure passes do not accumulate.
        contentHeight = 0;

        int cnt = getChildCount();

        for (int i = 0; i < cnt; i++) {

            View child = getChildAt(i);

            contentHeight += child.getMeasuredHeight();

        }

        int height = getHeight();

    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:

                isTouching = false;

                break;

            case MotionEvent.ACTION_MOVE:

                isTouching = false;

                break;

            case MotionEvent.ACTION_CANCEL:

            case MotionEvent.ACTION_OUTSIDE:

            case MotionEvent.ACTION_UP:

                isTouching = true;

                // A new thread is started on every gesture end, so several can run at once if
                // gestures end in quick succession.
                Thread scrollSettleThread = new Thread(new ScrollSettleWatcher(this));

                scrollSettleThread.start();

                break;

        }

        // Returns super's result so normal scrolling and flinging still happen; the switch only
        // records state and starts the watcher.
        return super.onTouchEvent(ev);

    }

}
