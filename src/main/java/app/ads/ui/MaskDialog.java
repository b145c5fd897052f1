/*
 * Full-screen, transparent, undimmed dialog over an activity that the user cannot cancel by back
 * press or outside touch. Its clicked flag is shared with MaskClickListener, so only one click per
 * dialog is logged.
 */
package app.ads.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.cine.cloud.movie.free.taballa.R;

public final class MaskDialog extends Dialog {
    public boolean clicked = false;
    public final Activity activity;

    public MaskDialog(@NonNull Activity activity) {
        super(activity, R.style.dialogStyle2);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mask);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.0f);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }
}
