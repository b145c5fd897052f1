/*
 * Star-rating view that draws starCount bitmaps in a row, the first rating + 1 of them in the
 * focused image and the rest in the normal one, and sets rating from the touch x while a finger is
 * down or moving. onMeasure sizes the view from the normal star bitmap with fixed 20 px padding
 * and 30 px spacing. onDraw records how many stars it lit in filledCount, which onTouchEvent
 * compares against to skip redraws when the touched star has not changed.
 */
package com.google.android.orionstream.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evlavio.safe.orion.base.R;

public class RatingStar extends View {

    // 星星的数量
    public final int starCount;
    // 未点亮的星星
    public final Bitmap normalStar;
    // 点亮的星星
    public final Bitmap focusStar;
    // 单个星星的宽度
    public int starWidth;
    // 记录当前的评分是第几颗星
    public int rating;
    // 就是记录当前点亮星星数量的变量。
    public int filledCount;
    // 每颗星与之前的一颗星星的间距
    public int starSpacing;
    // 星星距星星布局文件左边的边距
    public int paddingLeft;
    // 星星距星星布局文件上面的边距
    public int paddingTop;

    public RatingStar(Context context) {

        this(context, null);

    }

    public RatingStar(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public RatingStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingStar);

        // Both attributes need to be set: onMeasure reads normalStar's size and onDraw draws both
        // bitmaps.
        int normalResId = a.getResourceId(R.styleable.RatingStar_starNormal, 0);
        int focusResId = a.getResourceId(R.styleable.RatingStar_starFocus, 0);

        normalStar = BitmapFactory.decodeResource(getResources(), normalResId);
        focusStar = BitmapFactory.decodeResource(getResources(), focusResId);

        // Defaults to 5; the touch math divides the width by starCount, so it must not be 0.
        starCount = a.getInteger(R.styleable.RatingStar_starNumber, 5);

        a.recycle();

        // -1 means no star is lit, since onDraw lights star i only when i <= rating.
        rating = -1;

    }

    /**
     * 测量。
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 获取一个星星的宽度。
        starWidth = normalStar.getWidth();
        // 获取一个星星的高度。
        int height = normalStar.getHeight();
        // 第一颗星和最后一颗星与整个星星布局文件左右都各有一个间距
        paddingLeft = paddingTop = 20;
        // 每一颗星之间都有相同的间距
        starSpacing = 30;
        // 测量的宽度相加等于当前星星S的数量乘以单个星星的宽度 + 每颗星星间距的数量 + 左边的间距 + 右边的间距
        setMeasuredDimension(starWidth * starCount + starSpacing * (starCount - 1) + paddingLeft * 2, height
                + paddingTop * 2);

    }

    /**
     * 绘制刷新。
     */
    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        for (int i = 0; i < starCount; i++) {

            // With rating 2, stars 0, 1 and 2 are lit and stars 3 and 4 stay normal.
            if (i <= rating) {

                // Star i sits at i * (starWidth + starSpacing) + paddingLeft; with a 40 px star,
                // star 2 is drawn at 2 * 70 + 20 = 160.
                canvas.drawBitmap(focusStar, starWidth * i + paddingLeft + i * starSpacing, paddingTop, null);

                // 设置当前控件上点亮星星数量的值。
                filledCount = i + 1;

            } else {

                canvas.drawBitmap(normalStar, starWidth * i + paddingLeft + i * starSpacing, paddingTop, null);

            }

        }

        Log.e("msg", "我被调用了！");

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // 获取滑动手指所在View的X轴的坐标值。
        float x = event.getX();

        switch (event.getAction()) {

            // DOWN falls through to MOVE, so a tap and a drag both set the rating. A finger past
            // the right edge gives a rating above starCount - 1, which still lights every star:
            // with width 362 and five stars the slot truncates to 72, so x 361 gives 5.
            case MotionEvent.ACTION_DOWN:
            // The slot is x divided by the view width over starCount, truncated. With five stars,
            // width 360 and x 200, 200 / 72 gives rating 2, the third star.
            case MotionEvent.ACTION_MOVE:
                // 将浮点型的值转换为整型的值。
                rating = (int) (x / (getWidth() / starCount));

                // 没有发生变化就不进行刷新的优化。
                if (filledCount == (rating + 1)) {

                    // filledCount comes from the last draw, so when rating + 1 matches it nothing
                    // visible would change and invalidate is skipped; the event is still consumed.
                    return true;

                }
                invalidate();

                break;

            case MotionEvent.ACTION_UP:

                break;

        }

        // Every event is consumed, including DOWN, because a view that returns false on DOWN
        // receives no later MOVE events of that gesture.
        return true;

    }

}
