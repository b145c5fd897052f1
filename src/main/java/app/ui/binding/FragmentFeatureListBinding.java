/*
 * Inflates the feature list fragment layout into a binding exposing the root ConstraintLayout, the
 * back-to-top and sort images, the DropDownMenu and the RecyclerView. The single-argument inflate
 * passes no parent and no attaching to the full overload. That overload inflates, adds the root to
 * the parent if requested, then verifies five child IDs one by one before constructing the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.lib_common.widget.ddmenu.DropDownMenu;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeatureListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sort;

  public FragmentFeatureListBinding(@NonNull ConstraintLayout root, @NonNull ImageView backTop,
      @NonNull DropDownMenu dropDownMenu, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sort) {
    this.root = root;
    this.backTop = backTop;
    this.dropDownMenu = dropDownMenu;
    this.recyclerView = recyclerView;
    this.sort = sort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, while attaching stays manual. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order written, so if both filter and sort are absent the exception names
    // filter, not sort.
    missingId: {
      id = R.id.back_top;
      ImageView backTop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (backTop == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = (DropDownMenu) ViewBindings.findChildViewById(root, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      // The filter layout must be present for inflate to succeed, but it is not stored on the
      // binding.
      id = R.id.filter;
      LinearLayout filter = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = (ImageView) ViewBindings.findChildViewById(root, id);
      if (sort == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new FragmentFeatureListBinding((ConstraintLayout) root, backTop, dropDownMenu,
          recyclerView, sort);
    }
    // The numeric ID is turned back into its resource name so the message names the view, as in
    // id/back_top.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
