/*
 * Binds the views of the pager screen layout: inflate loads the layout, looks up five required
 * children by ID and passes them with the TouchCloseLayout root to the constructor, which only
 * stores them. A missing child ends inflation with a NullPointerException naming its resource, so
 * callers get either a fully filled binding or an exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.google.lib_common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenImageActivityViewpagerBinding implements ViewBinding {
  @NonNull
  public final TouchCloseLayout rootView;

  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final FrameLayout touchViewLayout;

  @NonNull
  public final ImageView orientationView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ViewPager2 viewPager;

  public OpenImageActivityViewpagerBinding(@NonNull TouchCloseLayout rootView,
      @NonNull ImageView downloadView, @NonNull FrameLayout touchViewLayout,
      @NonNull ImageView orientationView, @NonNull View backgroundView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.touchViewLayout = touchViewLayout;
    this.orientationView = orientationView;
    this.backgroundView = backgroundView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenImageActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenImageActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.open_image_activity_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its ID in id before the null check, so a break skips the return with id
    // holding the first missing child's ID.
    missingId: {
      id = R.id.download;
      ImageView downloadView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.fl_touch_view;
      FrameLayout touchViewLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (touchViewLayout == null) {
        break missingId;
      }

      id = R.id.orientation;
      ImageView orientationView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (orientationView == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View backgroundView = ViewBindings.findChildViewById(root, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root element must be a TouchCloseLayout, otherwise this cast throws
      // ClassCastException.
      return new OpenImageActivityViewpagerBinding((TouchCloseLayout) root, downloadView,
          touchViewLayout, orientationView, backgroundView, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable error
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
