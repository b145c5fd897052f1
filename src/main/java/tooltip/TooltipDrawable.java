/*
 * Draws a tooltip bubble: a shape whose bottom edge carries an arrow, plus one line of centred
 * text. computeArrowOffset turns the anchor data gathered by the layout listener into a shift.
 * draw moves the whole bubble by that shift, and createArrowShape moves the arrow by the negated
 * amount within the bottom edge. onBoundsChange rebuilds the shape on every resize because the
 * arrow clamp depends on the width.
 */
package tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shape.ArrowEdgeTreatment;
import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.TriangleEdgeTreatment;

import text.TooltipTextHelper;

public final class TooltipDrawable extends MaterialShapeDrawable implements TooltipTextHelper.TextHelperListener {
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    @NonNull
    public final TooltipTextHelper textHelper = new TooltipTextHelper(this);
    @NonNull
    public final Context context;

    // Tracks the anchor's screen position and the visible window frame.
    @NonNull
    public final View.OnLayoutChangeListener layoutListener;

    @NonNull
    public final Rect windowFrame;
    public int minHeight;
    public int minWidth;
    public int anchorX;
    public int horizontalPadding;

    /**
     * Gap kept between the tooltip and the window frame edges in computeArrowOffset.
     */
    public int edgePadding;
    /**
     * Arrow size, which also sets the upward draw shift of size·(√2−1).
     */
    public int size;

    @Nullable
    public CharSequence text;

    public float scaleX;
    public float scaleY;
    /**
     * Vertical pivot of the draw scale as a fraction of height; 0.5 scales around the centre.
     */
    public float pivotYFraction;

    /**
     * Multiplied by 255 in draw to give the text alpha, so 1 gives 255.
     */
    public float contentAlpha;

    public TooltipDrawable(@NonNull Context context, int i) {
        super(context, null, 0, i);
        layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                TooltipDrawable drawable = TooltipDrawable.this;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                drawable.anchorX = location[0];
                view.getWindowVisibleDisplayFrame(drawable.windowFrame);
            }
        };
        // Assigned after the listener is built; the listener reads it only when a layout change
        // fires, by which time it exists.
        windowFrame = new Rect();
        scaleX = 1f;
        scaleY = 1f;
        pivotYFraction = 0.5f;
        contentAlpha = 1f;
        this.context = context;
        this.textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
        this.textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final ArrowEdgeTreatment createArrowShape() {
        // Negated so the arrow moves against the bubble's shift. With width 100 and size 10, f =
        // (100 − 14.14)/2 ≈ 42.93, so a shift of −60 gives an arrow offset of 60, clamped to
        // 42.93.
        float computeArrowOffset = -computeArrowOffset();
        double width = getBounds().width();
        double d = size;
        double sqrt = Math.sqrt(2);
        float f = (float) ((width - (d * sqrt)) / 2);
        return new ArrowEdgeTreatment(new TriangleEdgeTreatment(size), Math.min(Math.max(computeArrowOffset, -f), f));
    }

    // Horizontal shift that keeps the tooltip inside the visible window frame.
    public final float computeArrowOffset() {
        int right;
        // The right-edge case is checked first. Frame right 1080, bounds right 500, anchorX 600
        // and edgePadding 16 give −36, a shift of 36 to the left.
        if ((this.windowFrame.right - getBounds().right) - this.anchorX - this.edgePadding < 0) {
            right = ((this.windowFrame.right - getBounds().right) - this.anchorX) - this.edgePadding;
        } else {
            // Frame left 0, bounds left 0, anchorX 0 and padding 16 give 16, a shift to the right.
            // Zero or less means no shift.
            if ((this.windowFrame.left - getBounds().left) - this.anchorX + this.edgePadding <= 0) {
                return 0.0f;
            }
            right = ((this.windowFrame.left - getBounds().left) - this.anchorX) + this.edgePadding;
        }
        return right;
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // save here and restore at the end keep the scale and translate confined to this draw.
        canvas.save();
        float computeArrowOffset = computeArrowOffset();
        // Moves the bubble up by size·(√2 − 1), about 4.14 for size 10.
        float f = (float) -(Math.sqrt(2.0d) * size - size);
        canvas.scale(scaleX, scaleY, getBounds().left + (getBounds().width() * 0.5f), getBounds().top + (getBounds().height() * pivotYFraction));
        canvas.translate(computeArrowOffset, f);
        super.draw(canvas);
        if (text != null) {
            float centerY = getBounds().centerY();
            TooltipTextHelper tooltipTextHelper = this.textHelper;
            tooltipTextHelper.textPaint.getFontMetrics(this.fontMetrics);
            // ascent is negative, so ascent −20 with descent 5 puts the baseline 7.5 below
            // centerY, centring the glyphs; the result is truncated to int.
            int i = (int) (centerY - ((this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0f));
            if (tooltipTextHelper.textAppearance != null) {
                tooltipTextHelper.textPaint.drawableState = getState();
                tooltipTextHelper.textAppearance.updateDrawState(this.context, tooltipTextHelper.textPaint, tooltipTextHelper.fontCallback);
                tooltipTextHelper.textPaint.setAlpha((int) (contentAlpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), getBounds().centerX(), i, tooltipTextHelper.textPaint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) Math.max(this.textHelper.textPaint.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Padding 12 and text width 80 give 104, raised to minWidth if that is larger; null text
        // counts as width 0.
        return (int) Math.max((this.horizontalPadding * 2) + (this.text == null ? 0.0f : this.textHelper.getTextWidth(this.text.toString())), this.minWidth);
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        return super.onStateChange(iArr);
    }

    @Override
    public final void onTextHelperChanged() {
        invalidateSelf();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        ShapeAppearanceModel shapeAppearanceModel = drawableState.shapeAppearanceModel;
        ShapeAppearanceModel.ShapeAppearanceModelBuilder shapeAppearanceModelBuilder = new ShapeAppearanceModel.ShapeAppearanceModelBuilder(shapeAppearanceModel);
        // The arrow edge is recreated here because its clamp uses the bounds width, so it has to
        // follow every resize.
        shapeAppearanceModelBuilder.bottomEdge = createArrowShape();
        setShapeAppearanceModel(new ShapeAppearanceModel(shapeAppearanceModelBuilder));
    }
}
