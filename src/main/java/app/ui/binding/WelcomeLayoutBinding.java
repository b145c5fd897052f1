/*
 * Binds the fragment_welcome_layout view tree: a progress container, a progress bar and a logo
 * image under a ConstraintLayout root. inflate looks up the three children in order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise returns the filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelcomeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under id layout_progress; loadingProgress comes from id loading, and logo from id
     * logo.
     */
    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ImageView logo;

    public WelcomeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout progressLayout, @NonNull ProgressBar loadingProgress,
            @NonNull ImageView logo) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.loadingProgress = loadingProgress;
        this.logo = logo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; a non-null parent only supplies layout params here, and attaching
        // is done by hand next.
        View root = inflater.inflate(R.layout.fragment_welcome_layout, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.layout_progress;
            LinearLayout layoutProgress = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout_progress);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(root, R.id.loading);
            if (loading == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(root, R.id.logo);
            if (logo == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, and each child cast requires the listed
            // type; a mismatch throws ClassCastException.
            return new WelcomeLayoutBinding((ConstraintLayout) root, layoutProgress, loading,
                    logo);
        }
        // Example: if layout_progress and loading exist but logo does not, id holds R.id.logo and
        // the message names that resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
