// Stand-in helper shared by the ad SDK stand-ins (Google Mobile Ads, AppLovin MAX, TopOn/AnyThink):
// not part of any real SDK. Loads finish after a short delay on the main looper; a shown ad is a
// plain full-screen colour block with a close control; a native ad is a plain block with "Ad".
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAds {
    private PlaceholderAds() {}

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Load delay in ms: system property standin.ads.delayMs (default 300). */
    public static long delayMs() {
        return Long.getLong("standin.ads.delayMs", 300L);
    }

    /** System property standin.ads.nofill=true makes every load fail with "No fill". */
    public static boolean noFill() {
        return Boolean.getBoolean("standin.ads.nofill");
    }

    public static void later(Runnable r) {
        MAIN.postDelayed(r, delayMs());
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Shows a full-screen solid block with a close control; onClosed runs when it is dismissed. */
    public static Dialog showFullScreen(Activity activity, String label, Runnable onShown, final Runnable onClosed) {
        return showFullScreen(activity, label, onShown, null, onClosed);
    }

    /** As above; a tap on the block (the ad, not its close control) runs onClicked, as an ad click. */
    public static Dialog showFullScreen(Activity activity, String label, Runnable onShown, final Runnable onClicked,
                                        final Runnable onClosed) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(28f);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setTextSize(18f);
        close.setPadding(32, 32, 32, 32);
        close.setTag("standin_ad_close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (onClicked != null) {
            root.setOnClickListener(v -> onClicked.run());
        }
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) onClosed.run();
        });
        dialog.show();
        if (onShown != null) onShown.run();
        return dialog;
    }

    /** A plain solid block with the word "Ad", for native ad slots. */
    public static View nativeBlock(Context context) {
        FrameLayout block = new FrameLayout(context);
        block.setBackgroundColor(Color.rgb(0x99, 0x66, 0x33));
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(Color.WHITE);
        text.setTextSize(20f);
        block.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        block.setMinimumHeight(120);
        return block;
    }

    /** Replaces the children of a container with a native block. */
    public static void fillNative(ViewGroup container) {
        container.removeAllViews();
        container.addView(nativeBlock(container.getContext()), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
