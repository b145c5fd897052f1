/*
 * A ViewPager that ignores touch gestures while pagingEnabled is false, which is its starting
 * value. The touch and intercept overrides then report each event as unhandled instead of passing
 * it to ViewPager, so a swipe cannot change pages; setPagingEnabled restores normal handling.
 */
package com.google.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager
{
  public boolean pagingEnabled = false;

  public NoSwipeViewPager(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
  }

  public final boolean onInterceptHoverEvent(MotionEvent paramMotionEvent) {
    return super.onInterceptHoverEvent(paramMotionEvent);
  }

  public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
    return this.pagingEnabled ? super.onInterceptTouchEvent(paramMotionEvent) : false;
  }

  public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
    return this.pagingEnabled ? super.onTouchEvent(paramMotionEvent) : false;
  }

  public void setPagingEnabled(boolean paramBoolean) {
    this.pagingEnabled = paramBoolean;
  }
}
