/*
 * Arranges children left to right in rows, starting a new row when the next child would push the
 * row's summed child widths past the available width. onMeasure splits the children into rows,
 * records each row's child count in lineCounts and sets the total height. onLayout walks
 * lineCounts in order, so it needs a measure pass to have run first. With fillMode 0, each row is
 * stretched to the full width by giving its children equal side padding, and cachedWidths keeps
 * the unpadded widths for later passes.
 */
package cn.ixlarel.autowraplinelayout;

import android.content.Context;

import com.cine.cloud.movie.free.taballa.R;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class AutoWrapLineLayout extends ViewGroup {
    /**
     * Unpadded width of each child from its first measure in fill mode 0, indexed by child
     * position.
     */
    public final ArrayList<Integer> cachedWidths = new ArrayList<>();
    /**
     * 0 stretches every row to the full width; any other value packs children to the left at their
     * measured widths.
     */
    public int fillMode = 0;
    public int horizontalGap = 0;
    /**
     * Child count of each row, top to bottom; rebuilt by every onMeasure and null before the first
     * one.
     */
    public ArrayList<Integer> lineCounts;
    public int verticalGap = 0;

    public AutoWrapLineLayout(Context context) {
        super(context);
    }

    public AutoWrapLineLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.autoWrapLineLayout);
        // Gaps are read as pixel sizes defaulting to 0, and the TypedArray is recycled once all
        // three values are read.
        this.horizontalGap = obtainStyledAttributes.getDimensionPixelSize(R.styleable.autoWrapLineLayout_horizontalGap, 0);
        this.verticalGap = obtainStyledAttributes.getDimensionPixelSize(R.styleable.autoWrapLineLayout_verticalGap, 0);
        this.fillMode = obtainStyledAttributes.getInteger(R.styleable.autoWrapLineLayout_fillMode, 0);
        obtainStyledAttributes.recycle();
    }

    public AutoWrapLineLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.autoWrapLineLayout);
        this.horizontalGap = obtainStyledAttributes.getDimensionPixelSize(R.styleable.autoWrapLineLayout_horizontalGap, 0);
        this.verticalGap = obtainStyledAttributes.getDimensionPixelSize(R.styleable.autoWrapLineLayout_verticalGap, 0);
        this.fillMode = obtainStyledAttributes.getInteger(R.styleable.autoWrapLineLayout_fillMode, 0);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Positions shift when a child is added or removed, so every cached width is dropped and
        // each child is measured afresh.
        this.cachedWidths.clear();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        this.cachedWidths.clear();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.fillMode == 0) {
            int measuredWidth = getMeasuredWidth();
            int lineTop = 0;
            int childIndex = 0;
            // childIndex carries over between rows, so each row starts right after the last child
            // of the row above.
            for (int line = 0; line < this.lineCounts.size(); line++) {
                int lineCount = this.lineCounts.get(line).intValue();
                int lineWidth = 0;
                for (int offset = 0; offset < lineCount; offset++) {
                    lineWidth += getChildAt(offset + childIndex).getMeasuredWidth();
                }
                // Free space of the line, shared out as left and right padding of each child
                int padding = (((measuredWidth - lineWidth) - (this.horizontalGap * (lineCount - 1))) / lineCount) / 2;
                // Example: width 300 and children of 80 and 100 with horizontalGap 10 give (300 -
                // 180 - 10) / 2 / 2 = 27 by integer division. The children become 134 and 154
                // wide, and the row spans 298.
                int lineEnd = childIndex + lineCount;
                int lineHeight = 0;
                int childLeft = 0;
                while (childIndex < lineEnd) {
                    View childAt = getChildAt(childIndex);
                    lineHeight = Math.max(lineHeight, childAt.getMeasuredHeight());
                    // The child's own left and right padding is replaced; its top and bottom
                    // padding are kept.
                    childAt.setPadding(padding, childAt.getPaddingTop(), padding, childAt.getPaddingBottom());
                    int extraWidth = padding * 2;
                    // Re-measuring exactly at the padded width makes the measured width include the
                    // new padding.
                    childAt.measure(View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredWidth() + extraWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
                    childAt.layout(childLeft, lineTop, childLeft + childAt.getMeasuredWidth(), lineTop + childAt.getMeasuredHeight());
                    childLeft += childAt.getMeasuredWidth() + this.horizontalGap;
                    childIndex++;
                }
                // Each row is as tall as its tallest child, and the next row starts verticalGap
                // below it.
                lineTop += lineHeight + this.verticalGap;
            }
            return;
        }
        // Other fill modes keep the measured widths and padding, so a row may end short of the
        // right edge.
        int lineTop = 0;
        int childIndex = 0;
        for (int line = 0; line < this.lineCounts.size(); line++) {
            int lineEnd = this.lineCounts.get(line).intValue() + childIndex;
            int lineHeight = 0;
            int childLeft = 0;
            while (childIndex < lineEnd) {
                View childAt = getChildAt(childIndex);
                lineHeight = Math.max(lineHeight, childAt.getMeasuredHeight());
                childAt.layout(childLeft, lineTop, childLeft + childAt.getMeasuredWidth(), lineTop + childAt.getMeasuredHeight());
                childLeft += childAt.getMeasuredWidth() + this.horizontalGap;
                childIndex++;
            }
            lineTop += lineHeight + this.verticalGap;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.lineCounts = new ArrayList<>();
        int childCount = getChildCount();
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int lineCount = 0;
        int lineWidth = 0;
        int heightAbove = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (this.fillMode == 0) {
                // Keep the first measured width, as onLayout later widens the children with padding
                if (this.cachedWidths.size() <= index) {
                    measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                    this.cachedWidths.add(Integer.valueOf(childAt.getMeasuredWidth()));
                } else {
                    // Later passes measure exactly at the cached width, so the padding added in
                    // onLayout does not feed back into the row break test; otherwise widths would
                    // grow on every pass.
                    childAt.measure(View.MeasureSpec.makeMeasureSpec(this.cachedWidths.get(index).intValue(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
                }
            } else {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            }
            int measuredHeight = childAt.getMeasuredHeight();
            int measuredWidth = childAt.getMeasuredWidth();
            lineWidth += measuredWidth;
            // Gaps are not part of this sum; only child widths are compared with the available
            // width.
            if (lineWidth <= size) {
                lineHeight = Math.max(measuredHeight, lineHeight);
                lineCount++;
            } else {
                // The finished row is stored, its height joins the rows above, and this child
                // opens a new row.
                this.lineCounts.add(Integer.valueOf(lineCount));
                heightAbove += lineHeight;
                lineWidth = measuredWidth;
                lineHeight = measuredHeight;
                lineCount = 1;
            }
        }
        this.lineCounts.add(Integer.valueOf(lineCount));
        // Only the first entry can be 0, when the first child alone exceeds the width; width 100
        // with widths 120 and 50 gives [0, 1, 1], trimmed to [1, 1].
        for (int line = 0; line < this.lineCounts.size(); line++) {
            if (this.lineCounts.get(line).intValue() == 0) {
                this.lineCounts.remove(line);
            }
        }
        // Example: rows 40 and 30 tall with verticalGap 8 give 40 + 30 + 8 = 78. The width is
        // always the spec size, whatever its mode.
        setMeasuredDimension(size, this.verticalGap * (this.lineCounts.size() - 1) + lineHeight + heightAbove);
    }

    public void setFillMode(int fillMode) {
        // Only stores the value; it takes effect at the next measure and layout pass.
        this.fillMode = fillMode;
    }

    public void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap;
    }

    public void setVerticalGap(int verticalGap) {
        this.verticalGap = verticalGap;
    }
}
