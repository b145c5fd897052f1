/*
 * Binds the fragment_setting_layout view tree: a LinearLayout root with four row containers, a
 * nested title bar binding and a version text view. inflate locates each required child in a fixed
 * order and wraps the title bar view in its own TitleLayoutBinding. It then returns the populated
 * binding, or throws a NullPointerException naming the first missing id. Fields are final and set
 * only in the constructor, so a binding stays tied to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each row field comes from the id layout_ followed by its name, for example feedbackLayout
     * from layout_feedback; versionText comes from tv_version.
     */
    @NonNull
    public final BLLinearLayout feedbackLayout;

    @NonNull
    public final BLLinearLayout languageLayout;

    @NonNull
    public final BLLinearLayout privacyLayout;

    @NonNull
    public final BLLinearLayout shareLayout;

    /**
     * Nested binding built from the view with id title_bar, rather than that view itself.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    @NonNull
    public final TextView versionText;

    public SettingLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull BLLinearLayout feedbackLayout, @NonNull BLLinearLayout languageLayout,
            @NonNull BLLinearLayout privacyLayout, @NonNull BLLinearLayout shareLayout,
            @NonNull TitleLayoutBinding titleBar, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.feedbackLayout = feedbackLayout;
        this.languageLayout = languageLayout;
        this.privacyLayout = privacyLayout;
        this.shareLayout = shareLayout;
        this.titleBar = titleBar;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches by hand below; a non-null parent is used only to derive
        // the root's layout params at this point.
        View root = inflater.inflate(R.layout.fragment_setting_layout, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.layout_feedback;
            BLLinearLayout feedbackLayout = (BLLinearLayout) ViewBindings.findChildViewById(root, R.id.layout_feedback);
            if (feedbackLayout == null) {
                break missingId;
            }

            id = R.id.layout_language;
            BLLinearLayout languageLayout = (BLLinearLayout) ViewBindings.findChildViewById(root, R.id.layout_language);
            if (languageLayout == null) {
                break missingId;
            }

            id = R.id.layout_privacy;
            BLLinearLayout privacyLayout = (BLLinearLayout) ViewBindings.findChildViewById(root, R.id.layout_privacy);
            if (privacyLayout == null) {
                break missingId;
            }

            id = R.id.layout_share;
            BLLinearLayout shareLayout = (BLLinearLayout) ViewBindings.findChildViewById(root, R.id.layout_share);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Fetched as a plain View with no cast and handed to TitleLayoutBinding.bind, whose
            // result becomes the titleBar field.
            View titleBar = ViewBindings.findChildViewById(root, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is built before the remaining checks, so if tv_language or
            // tv_version is missing it is discarded and the exception reports that later id.
            TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

            id = R.id.tv_language;
            // Removing tv_language from the layout makes inflate fail here, since it is checked
            // like every other id.
            TextView tvLanguage = (TextView) ViewBindings.findChildViewById(root, R.id.tv_language);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = (TextView) ViewBindings.findChildViewById(root, R.id.tv_version);
            if (tvVersion == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; otherwise
            // ClassCastException is thrown after every lookup has succeeded.
            return new SettingLayoutBinding((LinearLayout) root, feedbackLayout, languageLayout,
                    privacyLayout, shareLayout, binding_titleBar, tvVersion);
        }
        // Reached only through break; getResourceName turns the last assigned id into a name of
        // the form package:id/layout_privacy for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
