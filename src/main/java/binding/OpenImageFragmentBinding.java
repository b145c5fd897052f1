/*
 * Binds the single image page layout: inflate loads it under a FrameLayout root, looks up the
 * cover image, loading indicator and main photo view by ID, and hands them to a constructor that
 * only stores them. If any of the three is absent, inflation stops with a NullPointerException
 * naming that view's resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.google.lib_common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenImageFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView coverView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PhotoView photoView;

  public OpenImageFragmentBinding(@NonNull FrameLayout rootView, @NonNull PhotoView coverView,
      @NonNull LoadingView loadingView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.loadingView = loadingView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; adding to parent happens next, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.open_image_fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before every lookup, so breaking out of this block leaves the ID of the first
    // child not found.
    missingId: {
      id = R.id.iv_cover_fg;
      PhotoView coverView = (PhotoView) ViewBindings.findChildViewById(root, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(root, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must have one at its top or this throws
      // ClassCastException.
      return new OpenImageFragmentBinding((FrameLayout) root, coverView, loadingView, photoView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
