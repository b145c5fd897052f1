/*
 * Binds the fragment_live layout but exposes only its ConstraintLayout root. Inflate still
 * requires the back-to-top icon, the list and the title to exist, and throws with the missing
 * view's name if any is absent. Callers that need those views must find them again from the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// live直播 布局
public final class LiveBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public LiveBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static LiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached; it is added to parent only when attachToParent is
        // true, and parent must then be non-null.
        View rootView = inflater.inflate(R.layout.fragment_live, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        int id;
        // These three lookups only confirm that each view exists; none of the results reaches the
        // constructor.
        id = R.id.back_top;
        ImageView backTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backTop != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The root cast fails with ClassCastException if the layout's top element is
                    // not a ConstraintLayout.
                    return new LiveBinding(
                            (ConstraintLayout) rootView
                    );
                }
            }
        }
        // id was last set before the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
