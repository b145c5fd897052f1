/*
 * A ProgressBar that draws itself in the mode read from pb_mode: mode 2 draws a horizontal line
 * split into reached and unreached parts with an optional percent label between them, and mode 3
 * draws a filled circle with a filled pie wedge and a centred label. Modes 1, 4 and 5 use
 * ProgressBar's own measuring and drawing. The constructor sets defaults and lets styled
 * attributes override them. onMeasure must run before drawing because it sets realWidth for mode 2
 * and radius and arcRect for mode 3, and measureText builds the label and its bounds for both
 * custom modes. One shared Paint has its style, colour and width reset before each shape.
 */
package com.google.lib_common.widget;

import enums.IntEnums;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.google.lib_common.R;

public class XProgressBar extends ProgressBar
{
  public Paint paint;
  // 2 draws a horizontal bar, 3 a circle; other modes use the default drawing
  public int mode;
  public int textColor;
  public int textSize;
  public int textMargin;
  public int reachedColor;
  public int reachedHeight;
  public int unReachedColor;
  public int unReachedHeight;
  public int radius;
  public int textWidth;
  public String text;
  public int textHeight;
  /**
   * The wider of the two stroke heights, taken after attributes are read; mode 3 uses it to inset
   * the circle by half of it on each side.
   */
  public final int maxStrokeWidth;
  public int realWidth;
  public RectF arcRect;
  public final Rect textBounds = new Rect();
  public boolean capRounded;
  public boolean hiddenText;

  public XProgressBar(Context paramContext) {
    this(paramContext, null);
  }

  public XProgressBar(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 16842871);
  }

  public XProgressBar(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.mode = 1;
    this.textColor = Color.parseColor("#70A800");
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the default label size is 10sp and follows the
    // user's font scale.
    this.textSize = (int)TypedValue.applyDimension(2, 10.0F, paramContext.getResources().getDisplayMetrics());
    this.textMargin = dpToPx(paramContext, 0.0F);
    this.reachedColor = Color.parseColor("#70A800");
    this.reachedHeight = dpToPx(paramContext, 2.0F);
    this.unReachedColor = Color.parseColor("#CCCCCC");
    this.unReachedHeight = dpToPx(paramContext, 1.0F);
    this.capRounded = false;
    this.hiddenText = false;
    this.radius = dpToPx(paramContext, 16.0F);
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.XProgressBar);
    // getIndexCount covers only attributes actually set in XML or style, so any attribute left
    // unset keeps the default assigned above.
    paramInt = localTypedArray.getIndexCount();
    for (int i2 = 0; i2 < paramInt; i2++)
    {
      int i3 = localTypedArray.getIndex(i2);
      if (i3 == R.styleable.XProgressBar_pb_mode)
      {
        int i1 = localTypedArray.getInt(i3, 0);
        // The raw attribute value is used as an index into IntEnums.values(5), so it must lie
        // inside that array's bounds.
        this.mode = IntEnums.values(5)[i1];
      }
      else if (i3 == R.styleable.XProgressBar_pb_textColor)
      {
        this.textColor = localTypedArray.getColor(i3, this.textColor);
      }
      else if (i3 == R.styleable.XProgressBar_pb_textSize)
      {
        this.textSize = localTypedArray.getDimensionPixelOffset(i3, this.textSize);
      }
      else if (i3 == R.styleable.XProgressBar_pb_textMargin)
      {
        this.textMargin = localTypedArray.getDimensionPixelOffset(i3, this.textMargin);
      }
      else if (i3 == R.styleable.XProgressBar_pb_reachedColor)
      {
        this.reachedColor = localTypedArray.getColor(i3, this.reachedColor);
      }
      else if (i3 == R.styleable.XProgressBar_pb_reachedHeight)
      {
        this.reachedHeight = localTypedArray.getDimensionPixelOffset(i3, this.reachedHeight);
      }
      else if (i3 == R.styleable.XProgressBar_pb_unReachedColor)
      {
        this.unReachedColor = localTypedArray.getColor(i3, this.unReachedColor);
      }
      else if (i3 == R.styleable.XProgressBar_pb_unReachedHeight)
      {
        this.unReachedHeight = localTypedArray.getDimensionPixelOffset(i3, this.unReachedHeight);
      }
      else if (i3 == R.styleable.XProgressBar_pb_isCapRounded)
      {
        this.capRounded = localTypedArray.getBoolean(i3, this.capRounded);
        // The cap is set on the shared Paint, so it applies to every stroked line in mode 2.
        if (this.capRounded)
          this.paint.setStrokeCap(Paint.Cap.ROUND);
      }
      else if (i3 == R.styleable.XProgressBar_pb_isHiddenText)
      {
        this.hiddenText = localTypedArray.getBoolean(i3, this.hiddenText);
      }
      else if (i3 == R.styleable.XProgressBar_pb_radius)
      {
        this.radius = localTypedArray.getDimensionPixelOffset(i3, this.radius);
      }
    }
    localTypedArray.recycle();
    // Computed after the loop so that overrides of either height count.
    this.maxStrokeWidth = Math.max(this.reachedHeight, this.unReachedHeight);
  }

  public static int dpToPx(Context paramContext, float paramFloat)
  {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the cast truncates, so 2.5 px becomes 2.
    return (int)TypedValue.applyDimension(1, paramFloat, paramContext.getResources().getDisplayMetrics());
  }

  public final void measureText()
  {
    // The 1.0F forces float division and the cast truncates: progress 33 of max 200 gives 16.5,
    // which becomes "16" and then "16%".
    this.text = String.format("%d", new Object[] { Integer.valueOf((int)(1.0F * getProgress() / getMax() * 100.0F)) });
    this.text += "%";
    this.paint.setTextSize(this.textSize);
    this.paint.setStyle(Paint.Style.FILL);
    Paint localPaint = this.paint;
    String str = this.text;
    // getTextBounds gives tight glyph bounds, so textHeight excludes line spacing; both drawing
    // modes add half of it to the centre y to place the baseline.
    localPaint.getTextBounds(str, 0, str.length(), this.textBounds);
    this.textWidth = this.textBounds.width();
    this.textHeight = this.textBounds.height();
  }

  public final void drawCircleProgress(Canvas paramCanvas)
  {
    paramCanvas.save();
    // Shifts by half the widest stroke so a circle centred at (radius, radius) stays inside the
    // padding.
    paramCanvas.translate(getPaddingLeft() + this.maxStrokeWidth / 2, this.maxStrokeWidth / 2 + getPaddingTop());
    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setColor(this.unReachedColor);
    this.paint.setStrokeWidth(this.unReachedHeight);
    paramCanvas.drawCircle(this.radius, this.radius, this.radius, this.paint);
    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setColor(this.reachedColor);
    this.paint.setStrokeWidth(this.reachedHeight);
    // Sweep in degrees: progress 25 of max 100 gives 90. Starting at 270 puts the start at the top
    // and the sweep runs clockwise; useCenter true fills a wedge inside arcRect, which onMeasure
    // sizes to the circle.
    float f1 = 1.0F * getProgress() / getMax() * 360.0F;
    paramCanvas.drawArc(this.arcRect, 270.0F, f1, true, this.paint);
    if (!this.hiddenText)
    {
      measureText();
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(this.textColor);
      this.paint.setTextAlign(Paint.Align.CENTER);
      // With CENTER alignment, x is the circle's centre; the baseline sits half the text height
      // below it, so the glyphs straddle the centre.
      paramCanvas.drawText(this.text, this.radius, this.radius + this.textHeight / 2, this.paint);
    }
    paramCanvas.restore();
  }

  public final void drawHorizontalProgress(Canvas paramCanvas)
  {
    paramCanvas.save();
    // The origin moves to the left padding and the vertical middle, so every line below is drawn
    // at y = 0.
    paramCanvas.translate(getPaddingLeft(), getMeasuredHeight() / 2);
    // Reached length in pixels: progress 40 of max 100 with realWidth 500 gives 200.
    float f1 = 1.0F * getProgress() / getMax();
    f1 *= this.realWidth;
    if (this.hiddenText)
    {
      // Clamps when progress exceeds max, so the line never passes realWidth.
      if (f1 > this.realWidth)
        f1 = this.realWidth;
      float f2 = f1;
      if (f2 > 0.0F)
      {
        this.paint.setColor(this.reachedColor);
        this.paint.setStrokeWidth(this.reachedHeight);
        this.paint.setStyle(Paint.Style.STROKE);
        paramCanvas.drawLine(0.0F, 0.0F, f2, 0.0F, this.paint);
      }
      f1 = f2;
      // A round cap reaches half a stroke width past each end, so the unreached line starts later
      // by half of both heights and the two rounded ends meet rather than overlap, e.g. heights 6
      // and 2 shift it by 4.
      if (this.capRounded)
        f1 += (this.reachedHeight + this.unReachedHeight) * 1.0F / 2.0F;
      f2 = f1;
      if (f2 < this.realWidth)
      {
        this.paint.setColor(this.unReachedColor);
        this.paint.setStrokeWidth(this.unReachedHeight);
        this.paint.setStyle(Paint.Style.STROKE);
        paramCanvas.drawLine(f2, 0.0F, this.realWidth, 0.0F, this.paint);
      }
    }
    else
    {
      measureText();
      // Caps the reached length so the label and one margin still fit: realWidth 500, textWidth 40
      // and margin 10 allow at most 450.
      float f2 = this.realWidth - this.textWidth - this.textMargin;
      if (f1 > f2)
        f1 = f2;
      f2 = f1;
      if (f2 > 0.0F)
      {
        this.paint.setColor(this.reachedColor);
        this.paint.setStrokeWidth(this.reachedHeight);
        this.paint.setStyle(Paint.Style.STROKE);
        paramCanvas.drawLine(0.0F, 0.0F, f2, 0.0F, this.paint);
      }
      this.paint.setTextAlign(Paint.Align.LEFT);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(this.textColor);
      f1 = f2;
      // The margin before the label is added only when a reached line was drawn, so at 0% the
      // label starts at x = 0.
      if (f2 > 0.0F)
        f1 = f2 + this.textMargin;
      f2 = f1;
      paramCanvas.drawText(this.text, f2, this.textHeight / 2, this.paint);
      // The unreached line begins after the label plus a second margin and is drawn only if any
      // width is left.
      f1 = f2 + this.textWidth + this.textMargin;
      if (f1 < this.realWidth)
      {
        this.paint.setColor(this.unReachedColor);
        this.paint.setStrokeWidth(this.unReachedHeight);
        this.paint.setStyle(Paint.Style.STROKE);
        paramCanvas.drawLine(f1, 0.0F, this.realWidth, 0.0F, this.paint);
      }
    }
    paramCanvas.restore();
  }

  public final synchronized void onDraw(Canvas paramCanvas)
  {
    // Values outside 1 to 5 draw nothing.
    if (this.mode == 1)
    {
      super.onDraw(paramCanvas);
    }
    else if (this.mode == 2)
    {
      drawHorizontalProgress(paramCanvas);
    }
    else if (this.mode == 3)
    {
      drawCircleProgress(paramCanvas);
    }
    else if (this.mode == 4)
    {
      super.onDraw(paramCanvas);
    }
    else
    {
      if (this.mode != 5)
        return;
      super.onDraw(paramCanvas);
    }
  }

  public final synchronized void onMeasure(int paramInt1, int paramInt2)
  {
    if (this.mode == 1)
    {
      super.onMeasure(paramInt1, paramInt2);
    }
    else
    {
      int i1;
      if (this.mode == 2)
      {
        measureText();
        // Width takes the spec's size whatever its mode. Height is the padding plus the thicker
        // stroke and, unless the label is hidden, the taller of that and the label, resolved
        // against the spec. measureText runs first so textHeight is current.
        setMeasuredDimension(View.MeasureSpec.getSize(paramInt1), resolveSize(getPaddingTop() + getPaddingBottom() + (this.hiddenText ? Math.max(this.reachedHeight, this.unReachedHeight) : Math.max(this.textHeight, Math.max(this.reachedHeight, this.unReachedHeight))), paramInt2));
        this.realWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
      }
      else
      {
        int i3;
        if (this.mode == 3)
        {
          // Wanted size is the diameter plus the widest stroke plus padding: radius 48, stroke 6
          // and no padding give 102.
          i1 = this.radius * 2 + this.maxStrokeWidth + getPaddingLeft() + getPaddingRight();
          // Taking the smaller resolved dimension keeps the view square and inside both
          // constraints.
          i3 = Math.min(resolveSize(i1, paramInt1), resolveSize(i1, paramInt2));
          // The radius is rebuilt from the final size: 80 with no padding and stroke 6 gives 37.
          // The field is overwritten, so the next pass starts from this value.
          this.radius = ((i3 - getPaddingLeft() - getPaddingRight() - this.maxStrokeWidth) / 2);
          // Made once and reused on later passes; drawCircleProgress relies on it being set here.
          if (this.arcRect == null)
            this.arcRect = new RectF();
          RectF localRectF = this.arcRect;
          i1 = this.radius;
          localRectF.set(0.0F, 0.0F, i1 * 2, i1 * 2);
          setMeasuredDimension(i3, i3);
        }
        else
        {
          if (this.mode == 4)
          {
            super.onMeasure(paramInt1, paramInt2);
          }
          else if (this.mode == 5)
          {
            super.onMeasure(paramInt1, paramInt2);
          }
        }
      }
    }
  }
}
