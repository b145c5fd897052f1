/*
 * Binds the fragment_webview_layout view tree: a frame container, a progress bar and an included
 * title bar wrapped in its own TitleLayoutBinding. inflate finds the three children in order and
 * throws a NullPointerException naming the first absent id. Otherwise it returns the binding over
 * the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebviewLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameHolder;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding built by TitleLayoutBinding.bind from the view with id title_bar.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    public WebviewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameHolder, @NonNull ProgressBar progressBar,
            @NonNull TitleLayoutBinding titleBar) {
        this.rootView = rootView;
        this.frameHolder = frameHolder;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the parent, if any, only supplies layout params here, and a true
        // attachToParent with a null parent throws from addView below.
        View root = inflater.inflate(R.layout.fragment_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.frameHolder;
            FrameLayout frameHolder = (FrameLayout) ViewBindings.findChildViewById(root, R.id.frameHolder);
            if (frameHolder == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Fetched as a plain View with no cast; its nested binding is built only after
            // frameHolder and progressBar were found.
            View titleBar = ViewBindings.findChildViewById(root, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

            // The root cast requires a LinearLayout at the top of the layout, or
            // ClassCastException is thrown.
            return new WebviewLayoutBinding((LinearLayout) root, frameHolder, progressBar,
                    binding_titleBar);
        }
        // Example: if frameHolder is present but progressBar is not, id holds R.id.progressBar and
        // the message ends with package:id/progressBar.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
