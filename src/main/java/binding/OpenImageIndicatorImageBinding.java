/*
 * Binds a layout whose root is itself the indicator image, so no child lookups are needed: inflate
 * loads the layout, optionally adds it to parent, and wraps the root view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.lib_common.R;

import androidx.viewbinding.ViewBinding;

public final class OpenImageIndicatorImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public OpenImageIndicatorImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenImageIndicatorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenImageIndicatorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_image_indicator_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root is the image view itself, so the same object is passed as both constructor
    // arguments; a root of any other type fails this cast.
    ImageView imageView = (ImageView) root;

    return new OpenImageIndicatorImageBinding(imageView, imageView);
  }
}
