/*
 * Binds the title bar layout, exposing its root ConstraintLayout, its head title text and its left
 * icon. Unlike the other bindings, lookup lives in a separate bind method. The inflate overloads
 * only inflate, attach on request and then call bind, while bind can also wrap any view already
 * inflated. bind checks seven child IDs in order and throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView headTitle;

  @NonNull
  public final ImageView iconLeft;

  public TitleLayoutBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView headTitle,
      @NonNull ImageView iconLeft) {
    this.root = root;
    this.headTitle = headTitle;
    this.iconLeft = iconLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Handing off to bind keeps a single validation path for both freshly inflated and existing
    // views.
    return bind(root);
  }

  /**
   * Works on a view built elsewhere. rootView itself must be a ConstraintLayout, and its
   * descendants must carry all seven IDs below.
   */
  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break carries id to the throw at the end, so the error always names the first ID in this
    // order that is absent.
    missingId: {
      id = R.id.head_title;
      AppCompatTextView headTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      // The right icon, both side layouts and both side texts are required for the binding to be
      // built. None of them is stored.
      id = R.id.icon_right;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Only headTitle and iconLeft are kept, so callers must find the other title views
      // themselves.
      return new TitleLayoutBinding((ConstraintLayout) rootView, headTitle, iconLeft);
    }
    // Uses rootView's resources to name the ID, for example a message ending in id/icon_right when
    // that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
