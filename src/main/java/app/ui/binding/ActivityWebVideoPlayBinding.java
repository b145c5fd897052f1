/*
 * Inflates the web video play layout and wraps it in a binding holding the root ConstraintLayout
 * and three FrameLayouts. The short inflate overload delegates with no parent. The full one
 * inflates, attaches on request, then looks up four child IDs in order and throws on the first
 * that is absent.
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

import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebVideoPlayBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final FrameLayout adParent;

  @NonNull
  public final FrameLayout videoFullView;

  public ActivityWebVideoPlayBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout adBanner, @NonNull FrameLayout adParent,
      @NonNull FrameLayout videoFullView) {
    this.root = root;
    this.adBanner = adBanner;
    this.adParent = adParent;
    this.videoFullView = videoFullView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_web_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view's ID, so only the first missing view
    // is ever reported.
    missingId: {
      id = R.id.ad_banner;
      FrameLayout adBanner = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_parent;
      FrameLayout adParent = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (adParent == null) {
        break missingId;
      }

      // The close image is required for the binding to be built, even though no field holds it.
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(root, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.video_fullView;
      FrameLayout videoFullView = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (videoFullView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityWebVideoPlayBinding((ConstraintLayout) root, adBanner, adParent,
          videoFullView);
    }
    // For a missing banner container, the message ends in id/ad_banner. A NullPointerException is
    // thrown instead of returning a partial binding.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
