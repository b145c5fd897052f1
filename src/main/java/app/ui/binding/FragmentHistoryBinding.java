/*
 * Inflates the history fragment layout and binds its root ConstraintLayout, back-to-top image and
 * RecyclerView. Both overloads reach the three-argument inflate, which looks up two child IDs in
 * order and throws, naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHistoryBinding(@NonNull ConstraintLayout root, @NonNull ImageView backTop,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.backTop = backTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.back_top;
      ImageView backTop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (backTop == null) {
        break missingId;
      }

      // This layout's ID is recycler_view in snake case. The field it fills is still named
      // recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here.
      return new FragmentHistoryBinding((ConstraintLayout) root, backTop, recyclerView);
    }
    // With the back-to-top image missing, the message ends in id/back_top. The recycler is then
    // never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
