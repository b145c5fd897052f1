/*
 * ViewGroup that places children left to right and wraps to a new line when the next child,
 * margins included, would pass the width inside the padding. onMeasure runs this wrapping over
 * freshly measured children to find the widest line and the summed line heights. onLayout repeats
 * the wrapping on those measured sizes, stores each line's views, height and width in three
 * parallel lists, then positions each line by gravity. Gravity -1 starts lines at the left
 * padding, 0 centres them, and 1 right-aligns them in reversed order. In a right-to-left locale
 * the constructor turns -1 into 1 and any other value, 0 included, into -1.
 */
package com.google.android.orionstream.view.flowlayout;

import text.LayoutDirections;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evlavio.safe.orion.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {

    /**
     * Parallel lists filled by onLayout: entry k of lineChildren, lineHeights and lineWidths
     * describes line k. Widths and heights include child margins but not padding.
     */
    public final ArrayList lineChildren = new ArrayList();
    public final ArrayList lineHeights = new ArrayList();
    public final ArrayList lineWidths = new ArrayList();
    public int gravity;
    /**
     * The line being built in onLayout's first pass; when a line closes it is replaced rather than
     * cleared, because the closed list is kept in lineChildren.
     */
    public List<View> currentLine = new ArrayList();

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);

        // -1, the left-aligned case, is used when the attribute is absent.
        gravity = a.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);

        if (LayoutDirections.Impl.getLayoutDirection(Locale.getDefault()) == 1) {

            gravity = gravity == -1 ? 1 : -1;

        }

        a.recycle();

    }

    public FlowLayout(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public FlowLayout(Context context) {

        this(context, null);

    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {

        // -2 is WRAP_CONTENT for both dimensions; margin params are needed because measure and
        // layout cast every child's params to MarginLayoutParams.
        return new MarginLayoutParams(-2, -2);

    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {

        return new MarginLayoutParams(getContext(), attrs);

    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams p) {

        return new MarginLayoutParams(p);

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        // Cleared first because onLayout runs on every layout pass and rebuilds all lines from the
        // children.
        this.lineChildren.clear();
        this.lineHeights.clear();
        this.lineWidths.clear();
        this.currentLine.clear();

        int width = this.getWidth();

        int lineHeight = 0;
        int lineWidth = 0;

        int cCount = this.getChildCount();

        int i;

        for (i = 0; i < cCount; ++i) {

            View child = this.getChildAt(i);

            // 8 is View.GONE; gone children take no space and are left out of every line.
            if (child.getVisibility() != 8) {

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childWidth = child.getMeasuredWidth();

                int childHeight = child.getMeasuredHeight();

                // Also fires for the very first child when it alone is too wide, closing an empty
                // line of width 0 and height 0 before it.
                if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - this.getPaddingLeft() - this.getPaddingRight()) {

                    this.lineHeights.add(lineHeight);

                    this.lineChildren.add(this.currentLine);

                    this.lineWidths.add(lineWidth);

                    lineWidth = 0;

                    lineHeight = childHeight + lp.topMargin + lp.bottomMargin;

                    this.currentLine = new ArrayList();

                }

                lineWidth += childWidth + lp.leftMargin + lp.rightMargin;

                lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);

                this.currentLine.add(child);

            }

        }

        // Closes the last line, so at least one line always exists, empty when no child is
        // visible.
        this.lineHeights.add(lineHeight);

        this.lineWidths.add(lineWidth);

        this.lineChildren.add(this.currentLine);

        int left = this.getPaddingLeft();

        int top = this.getPaddingTop();

        i = 0;

        for (int n = this.lineChildren.size(); i < n; ++i) {

            this.currentLine = (List) this.lineChildren.get(i);

            lineHeight = (Integer) this.lineHeights.get(i);

            lineWidth = (Integer) this.lineWidths.get(i);

            switch (this.gravity) {

                case -1:

                    left = this.getPaddingLeft();

                    break;

                case 0:

                    // Centres within the full width, then shifts by the left padding: with width
                    // 400, left padding 10 and a 300-wide line, left is 50 + 10 = 60.
                    left = (width - lineWidth) / 2 + this.getPaddingLeft();

                    break;

                case 1:

                    // With width 400, padding 10 on each side and a 300-wide line, left = 400 -
                    // (10 + 300) - 10 = 80, so the line ends at 380.
                    left = width - (this.getPaddingLeft() + lineWidth) - this.getPaddingRight();

                    // Reversing puts the line's last child at the left so children read right to
                    // left. The list inside lineChildren is reversed in place, but each layout
                    // pass rebuilds the lists in child order, so the reversal does not carry over.
                    Collections.reverse(this.currentLine);

            }

            for (int j = 0; j < this.currentLine.size(); ++j) {

                View child = (View) this.currentLine.get(j);

                if (child.getVisibility() != 8) {

                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                    int lc = left + lp.leftMargin;

                    int tc = top + lp.topMargin;

                    int rc = lc + child.getMeasuredWidth();

                    int bc = tc + child.getMeasuredHeight();

                    child.layout(lc, tc, rc, bc);

                    // Advances past the child and both its margins, the same amount it added to
                    // lineWidth, so the gravity offsets stay consistent.
                    left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

                }

            }

            // Lines stack by their tallest child plus margins, with no extra spacing between
            // lines.
            top += lineHeight;

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;

        int height = 0;

        int lineWidth = 0;

        int lineHeight = 0;

        int cCount = this.getChildCount();

        for (int i = 0; i < cCount; ++i) {

            View child = this.getChildAt(i);

            if (child.getVisibility() == View.GONE) {

                // When the last child is gone, the pending line still has to be counted, so the
                // final-line totals are added here too.
                if (i == cCount - 1) {

                    width = Math.max(lineWidth, width);

                    height += lineHeight;

                }

            } else {

                // measureChild subtracts this layout's padding but not the child's margins, which
                // are added to the child's size just below.
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

                // With 300 px available and three children 120 wide, the first two fit (240) and
                // the third would make 360, so width becomes 240, the first line's height is
                // added, and a new line starts at 120.
                if (lineWidth + childWidth > sizeWidth - this.getPaddingLeft() - this.getPaddingRight()) {

                    width = Math.max(width, lineWidth);

                    lineWidth = childWidth;

                    height += lineHeight;

                    lineHeight = childHeight;

                } else {

                    lineWidth += childWidth;

                    lineHeight = Math.max(lineHeight, childHeight);

                }

                // Closes the last line; with no children, width and height stay 0, and outside
                // EXACTLY mode only the padding is reported.
                if (i == cCount - 1) {

                    width = Math.max(lineWidth, width);

                    height += lineHeight;

                }

            }

        }

        int wsize = modeWidth == View.MeasureSpec.EXACTLY ? sizeWidth : width + this.getPaddingLeft() + this.getPaddingRight();

        int hsize = modeHeight == View.MeasureSpec.EXACTLY ? sizeHeight : height + this.getPaddingTop() + this.getPaddingBottom();

        this.setMeasuredDimension(wsize, hsize);

    }

}
