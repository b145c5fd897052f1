/*
 * A linear-layout overlay that starts hidden, moves to the front and shows when the player reports
 * state -1, and hides on state 0; other states leave it unchanged. Its status button hides it and
 * calls setMute(false) on the controller passed in through setPlayerControl, which must be set
 * before that click. dispatchTouchEvent stops ancestors from intercepting a gesture until the
 * finger moves past the touch slop. Taps therefore stay with this view, while larger drags can be
 * taken by a scrolling parent.
 */
package com.stream.module_player.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stream.module_player.R;

import player.control.DelegatingPlayerControl;
import player.control.PlayerViewCallback;

public class ErrorView extends LinearLayout implements PlayerViewCallback {

    public DelegatingPlayerControl controller;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context,
                     @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                // Hiding happens before the controller call, so the overlay disappears even if the
                // controller state changes nothing visible.
                controller.setMute(false);
            }
        });
        //点击事件不能透传到下面的控制器
        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void setState(int playState) {
        switch (playState) {
            // bringToFront comes first so the overlay is on top when it becomes visible.
            case -1:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case 0:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public final void setPlayerControl(@NonNull DelegatingPlayerControl parentPlayerControl) {
        this.controller = parentPlayerControl;
    }

    @Override
    public final void setProgress(int duration, int position) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setCoverVisibility(int screenState) {
    }

    /**
     * Touch-down coordinates kept between events so ACTION_MOVE can measure how far the finger has
     * travelled.
     */
    public float downX, downY;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // At touch-down, ancestors are told not to intercept, so they cannot claim the
                // gesture before this view sees whether it is a tap.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each axis is measured separately rather than as a diagonal distance.
                float curX = Math.abs(ev.getX() - downX);
                float curY = Math.abs(ev.getY() - downY);
                // With a slop of 16 px, a move of 10 px across and 20 px down passes the check on
                // the vertical axis, so interception is allowed again.
                if (curX > ViewConfiguration.get(getContext()).getScaledTouchSlop() ||
                        curY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event still goes to the normal dispatch, so the status button and other children
        // receive taps whatever happened to parent interception.
        return super.dispatchTouchEvent(ev);
    }
}
