/*
 * Holds direct references to the views of the fragment_mine layout, so callers avoid repeated id
 * lookups. The static inflate methods build the view tree and look up each required child in a
 * fixed order. They either return a filled binding or throw a NullPointerException naming the
 * first id that could not be found. The constructor only stores references, so a binding built by
 * hand skips every check that inflate performs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.lib_common.widget.NoSwipeViewPager;
import com.google.lib_common.widget.tablayout.SlidingTabLayout;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id ad_banner; deleteButton and settingButton come from the ids
     * delete and setting.
     */
    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView settingButton;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final NoSwipeViewPager viewPager;

    public MineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adBanner,
            @NonNull ImageView deleteButton, @NonNull ImageView settingButton,
            @NonNull SlidingTabLayout tabLayout, @NonNull NoSwipeViewPager viewPager) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.deleteButton = deleteButton;
        this.settingButton = settingButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the layout_ attributes on the XML root produce no layout
        // params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below; a non-null parent
        // still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any child is checked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_banner;
            FrameLayout adBanner = (FrameLayout) ViewBindings.findChildViewById(root, R.id.ad_banner);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = (ImageView) ViewBindings.findChildViewById(root, R.id.delete);
            if (delete == null) {
                break missingId;
            }

            // The logo view is checked like the others, so a layout without it makes inflate fail
            // at this step.
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(root, R.id.logo);
            if (logo == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = (ImageView) ViewBindings.findChildViewById(root, R.id.setting);
            if (setting == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoSwipeViewPager viewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // The casts assume the layout root is a ConstraintLayout and each id belongs to the
            // expected view type; a mismatch throws ClassCastException instead of the missing-view
            // error.
            return new MineBinding((ConstraintLayout) root, adBanner, delete, setting, tabLayout,
                    viewPager);
        }
        // Example: if ad_banner exists but delete does not, id still holds R.id.delete here, and
        // the message ends with its full resource name in the form package:id/delete.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
