/*
 * Binds the fragment_main layout: inflate finds the bottom navigation bar and the content view
 * pager and returns them with the ConstraintLayout root. The first ID that cannot be found is
 * named in a NullPointerException. The one-argument inflate passes no parent, and getRoot returns
 * the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.lib_common.widget.NoSwipeViewPager;
import com.google.lib_common.widget.nav.BottomNavigationViewEx;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// 主要布局
public final class MainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomNavigationViewEx bottomNav;

    @NonNull
    public final NoSwipeViewPager viewPager;

    /**
     * Expects views that inflate has already located and checked for presence.
     */
    public MainBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomNavigationViewEx bottomNav,
            @NonNull NoSwipeViewPager viewPager) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static MainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; the view is added to parent only when attachToParent
        // is true, so a true flag needs a non-null parent.
        View rootView = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        int id;
        // The bottomNav field is read from the view with ID bnve.
        id = R.id.bnve;
        BottomNavigationViewEx bottomNav = (BottomNavigationViewEx) ViewBindings.findChildViewById(rootView, id);
        if (bottomNav != null) {
            // The viewPager field comes from contentHolderViewPager, so the field name and the
            // layout ID differ.
            id = R.id.contentHolderViewPager;
            NoSwipeViewPager viewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                return new MainBinding(
                        (ConstraintLayout) rootView,
                        bottomNav,
                        viewPager
                );
            }
        }
        // id still holds the ID of the failed lookup; for example, with bnve present and the pager
        // missing, the message names contentHolderViewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
