/*
 * Keeps a CardView's padding in step with its RoundRectDrawable background on API 21 and later.
 * setCornerRadius copies the radius and the card's two flags into the drawable and repaints only
 * when one of them changed. It then always recomputes padding. updatePadding uses the drawable's
 * radius and padding to set the side and top/bottom insets, or zero insets when compat padding is
 * off.
 */
package app.cardview;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

@RequiresApi(21)
public final class CardViewApi21 {
    public final void updatePadding(CardViewDelegate cardViewDelegate) {
        CardView.OooO00o delegate = (CardView.OooO00o) cardViewDelegate;
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.OooO00o(0, 0, 0, 0);
            return;
        }
        // The cast throws unless the delegate's OooO00o field holds a RoundRectDrawable.
        RoundRectDrawable backgroundDrawable = (RoundRectDrawable) delegate.OooO00o;
        float radius = backgroundDrawable.radius;
        float padding = backgroundDrawable.padding;
        CardView cardView = delegate.this$0;
        // Horizontal padding only adds the corner inset, without the vertical shadow multiplier
        float horizontalExtent;
        if (cardView.getPreventCornerOverlap()) {
            horizontalExtent = (float) ((1.0d - CardShadowMath.COS_45_DEGREES) * padding + radius);
        } else {
            int zero = CardShadowMath.ZERO;
            horizontalExtent = radius;
        }
        // Both insets round up. With radius 4 and padding 8 plus prevention, the sides are 6.34 →
        // 7 and top/bottom are 8.34 → 9.
        int hPadding = (int) Math.ceil(horizontalExtent);
        int vPadding = (int) Math.ceil(CardShadowMath.computeShadowExtent(radius, padding, cardView.getPreventCornerOverlap()));
        delegate.OooO00o(hPadding, vPadding, hPadding, vPadding);
    }
    public final void setCornerRadius(CardViewDelegate cardViewDelegate, float f) {
        final CardView.OooO00o delegate = (CardView.OooO00o) cardViewDelegate;
        RoundRectDrawable roundRectDrawableWithShadow = (RoundRectDrawable) delegate.OooO00o;
        final boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        final boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        // The drawable is repainted and invalidated only when the radius or either flag differs
        // from what it already holds.
        if (f != roundRectDrawableWithShadow.radius || roundRectDrawableWithShadow.compatPadding != useCompatPadding || roundRectDrawableWithShadow.preventCornerOverlap != preventCornerOverlap) {
            roundRectDrawableWithShadow.radius = f;
            roundRectDrawableWithShadow.compatPadding = useCompatPadding;
            roundRectDrawableWithShadow.preventCornerOverlap = preventCornerOverlap;
            roundRectDrawableWithShadow.updatePaint(null);
            roundRectDrawableWithShadow.invalidateSelf();
        }
        // Runs on every call, so padding is recomputed even when the drawable was left untouched.
        updatePadding(cardViewDelegate);
    }
}
