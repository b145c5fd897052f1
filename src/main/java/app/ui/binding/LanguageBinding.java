/*
 * Binds the views of the fragment_language layout. Inflate looks up four views (ad frame, done
 * icon, list and title bar), but the binding keeps only the first three along with the
 * ConstraintLayout root. Any view that is not found, including the title bar, aborts with an
 * exception naming it. The one-argument inflate passes no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Language Binding
public final class LanguageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final ImageView done;

    @NonNull
    public final RecyclerView recyclerView;

    public LanguageBinding(
            @NonNull ConstraintLayout root,
            @NonNull StreamNativeAdView adFrame,
            @NonNull ImageView done,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.adFrame = adFrame;
        this.done = done;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LanguageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled after inflation instead of by the inflater; a true value with
        // a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id always holds the ID of the lookup in progress, so the exception below names the first
        // view that was not found.
        int id;
        id = R.id.ad_frame;
        StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
        if (adFrame != null) {
            id = R.id.done;
            ImageView done = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (done != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // title_bar is looked up only as a presence check: inflate throws if it is
                    // missing, but the view is not passed to the constructor, so the binding has
                    // no field for it.
                    id = R.id.title_bar;
                    ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        return new LanguageBinding(
                                (ConstraintLayout) rootView,
                                adFrame,
                                done,
                                recyclerView
                        );
                    }
                }
            }
        }
        // Builds the message from the resource name of the failed ID, for example the full name of
        // title_bar when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
