/*
 * Binds a layout whose root element is the text view showing the page index: inflate loads it,
 * optionally adds it to parent, and stores that one view as both root and indexText.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.lib_common.R;

import androidx.viewbinding.ViewBinding;

public final class OpenImageIndicatorTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView indexText;

  public OpenImageIndicatorTextBinding(@NonNull TextView rootView, @NonNull TextView indexText) {
    this.rootView = rootView;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenImageIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenImageIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_image_indicator_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since the view is added by hand here.
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the index text itself, so rootView and indexText refer to the same TextView; a
    // root that is not a TextView fails this cast.
    TextView indexText = (TextView) root;

    return new OpenImageIndicatorTextBinding(indexText, indexText);
  }
}
