/*
 * Binds the views of the fragment_home layout. Inflate builds the layout, then finds the search
 * text, the tab strip and the view pager by ID, and returns a binding that holds them with the
 * ConstraintLayout root. The one-argument inflate passes no parent and no attachment. A missing
 * view stops construction with an exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.lib_common.widget.NoSwipeViewPager;
import com.google.lib_common.widget.tablayout.SlidingTabLayout;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// 选项卡 布局
public final class HomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BLTextView search;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final NoSwipeViewPager viewPager;

    /**
     * Takes views that have already been found; inflate is the usual entry point because it checks
     * that each view is present before calling this.
     */
    public HomeBinding(
            @NonNull ConstraintLayout root,
            @NonNull BLTextView search,
            @NonNull SlidingTabLayout tabLayout,
            @NonNull NoSwipeViewPager viewPager) {
        this.root = root;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static HomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view afterwards still builds layout params from parent but
        // leaves attachment to attachToParent; when that flag is true, parent must be non-null
        // because addView is called on it.
        View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id keeps the last ID looked up, so a failed lookup names that view: with search found
        // and tabLayout absent, id is R.id.tabLayout when the exception is built.
        int id;
        id = R.id.search;
        BLTextView search = (BLTextView) ViewBindings.findChildViewById(rootView, id);
        if (search != null) {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.viewPager;
                NoSwipeViewPager viewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new HomeBinding(
                            (ConstraintLayout) rootView,
                            search,
                            tabLayout,
                            viewPager
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
