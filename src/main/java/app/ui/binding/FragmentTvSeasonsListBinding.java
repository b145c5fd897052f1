/*
 * Inflates the TV-seasons list layout and exposes nine child views plus the CoordinatorLayout root
 * through final fields. The static inflate overloads inflate the layout, optionally attach it to a
 * parent, and check twelve required children in order. The first one missing ends inflate with a
 * NullPointerException naming its id; otherwise nine of them go to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTvSeasonsListBinding implements ViewBinding {
  /**
   * inflate casts the layout root to CoordinatorLayout, so the layout's root element must be that
   * type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final BLTextView genresList;

  /**
   * Typed LinearLayout; a loading_view element of another type makes the cast in inflate throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView overview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views by position without checks; inflate calls it only once every lookup has
   * succeeded.
   */
  public FragmentTvSeasonsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backdrop, @NonNull ConstraintLayout details,
      @NonNull BLTextView genresList, @NonNull LinearLayout loadingView,
      @NonNull TextView overview, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backdrop = backdrop;
    this.details = details;
    this.genresList = genresList;
    this.loadingView = loadingView;
    this.overview = overview;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentTvSeasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentTvSeasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, which the later cast needs;
    // parent, if given, still supplies layout params.
    View rootView = inflater.inflate(R.layout.fragment_tv_seasons_list, parent, false);
    // The root is attached before the checks, so a later missing child leaves it inside parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed child; for example, a
    // layout lacking loading_text exits with id equal to R.id.loading_text.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.details;
      ConstraintLayout details = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.genres_list;
      BLTextView genresList = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (genresList == null) {
        break missingId;
      }

      // loading_progress and loading_text must be present but are not stored, so the binding has
      // no field for either.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overview;
      TextView overview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_layout is likewise required yet not kept.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Parameters are filled by position; overview and tvName are both TextView, so swapping them
      // would compile yet bind the wrong views.
      return new FragmentTvSeasonsListBinding((CoordinatorLayout) rootView, appBar, backdrop,
          details, genresList, loadingView, overview, recyclerView, toolbar, tvName);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
