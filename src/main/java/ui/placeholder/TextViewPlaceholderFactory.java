/*
 * Builds a rounded, dark, semi-transparent text bubble as the placeholder view, while every
 * lifecycle callback does nothing. createView is final but calls createBackground and
 * getTextColor, which subclasses may override to change the look.
 */
package ui.placeholder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.overlay.PlaceholderFactory;

public class TextViewPlaceholderFactory implements PlaceholderFactory<TextView> {
    public GradientDrawable createBackground(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // ARGB colour with alpha 0x88 over black gives a roughly half-transparent dark fill; the
        // 10dp corner radius is converted to pixels for this screen.
        gradientDrawable.setColor(0x88000000);
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics()));
        return gradientDrawable;
    }

    public int getTextColor() {
        // Nearly opaque white, so the text reads on the dark background.
        return 0xeeffffff;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final TextView createView(Context context) {
        TextView textView = new TextView(context);
        // The framework's message id lets other code find this view with
        // findViewById(android.R.id.message).
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getTextColor());
        // 14sp is converted to pixels and then set in pixel units, so the size still follows the
        // user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        // Padding is truncated to whole pixels; at density 2.0, 24dp gives 48 and 16dp gives 32.
        int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(createBackground(context));
        // A 3dp elevation lifts the bubble above sibling views left at the default Z.
        textView.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
        textView.setMaxLines(5);
        return textView;
    }
}
