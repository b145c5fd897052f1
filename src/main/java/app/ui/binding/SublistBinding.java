/*
 * Binds the fragment_home_sublist layout. Inflate finds the back icon, the back-to-top icon, the
 * list and the title in that order and returns them with the ConstraintLayout root. The first one
 * that is absent stops inflation with an exception that names it. The one-argument inflate
 * delegates with no parent and no attachment.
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

// 子列表 布局
public final class SublistBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Receives views already found under root; inflate checks each one before it constructs the
     * binding.
     */
    public SublistBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView back,
            @NonNull ImageView backTop,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.root = root;
        this.back = back;
        this.backTop = backTop;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static SublistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static SublistBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but false for attach keeps parent-derived layout params while
        // leaving attachment to attachToParent, which needs a non-null parent when it is true.
        View rootView = inflater.inflate(R.layout.fragment_home_sublist, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Each nested check sets id before its lookup, so id always names the view being searched
        // for when a null is returned.
        int id;
        id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.back_top;
            ImageView backTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backTop != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.title;
                    // title is checked last; if back, back_top and recyclerView are present and
                    // title is not, the exception names title.
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root cast throws ClassCastException if the layout's top element is
                        // not a ConstraintLayout.
                        return new SublistBinding(
                                (ConstraintLayout) rootView,
                                back,
                                backTop,
                                recyclerView,
                                title
                        );
                    }
                }
            }
        }
        // getResourceName converts the failed numeric ID into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
