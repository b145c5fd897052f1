/*
 * Binds the views of the fragment_intro layout. Inflate builds the layout, finds the native ad
 * frame, the description text, the banner and the next button in that order, and wraps them with
 * the ConstraintLayout root. The first view that cannot be found aborts inflation with a
 * NullPointerException naming its resource. getRoot returns the same root that the other fields
 * were found under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Intro 布局
public final class IntroBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StreamNativeAdView adFrame;

    @NonNull
    public final TextView description;

    @NonNull
    public final Banner banner;

    @NonNull
    public final BLTextView next;

    public IntroBinding(
            @NonNull ConstraintLayout root,
            @NonNull StreamNativeAdView adFrame,
            @NonNull TextView description,
            @NonNull Banner banner,
            @NonNull BLTextView next) {
        this.root = root;
        this.adFrame = adFrame;
        this.description = description;
        this.banner = banner;
        this.next = next;
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static IntroBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated against parent without being attached to it; it is added by hand
        // only when attachToParent is true, which requires a non-null parent.
        View rootView = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Each nested check overwrites id before its lookup, so when one fails id still names the
        // view that was missing.
        int id;
        id = R.id.ad_frame;
        StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
        if (adFrame != null) {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                // The banner field is filled from the view whose ID is gallery, so the layout ID
                // and the field name differ.
                id = R.id.gallery;
                Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
                if (banner != null) {
                    id = R.id.next;
                    BLTextView next = (BLTextView) ViewBindings.findChildViewById(rootView, id);
                    if (next != null) {
                        // The root is cast to ConstraintLayout, which throws ClassCastException if
                        // the layout's top element is some other type.
                        return new IntroBinding(
                                (ConstraintLayout) rootView,
                                adFrame,
                                description,
                                banner,
                                next
                        );
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns that numeric ID
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
