/*
 * Inflates the stream-details layout and exposes its child views through final, typed fields.
 * Callers go through the static inflate overloads. The layout is inflated and optionally attached
 * to a parent. Then 30 required children are looked up in a fixed order, and 25 of them, plus the
 * root, are passed to the constructor. Views looked up but not passed are still mandatory, since a
 * missing one aborts inflate the same way. On the first missing child, inflate throws a
 * NullPointerException whose message names that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code holding only the interface can still reach the root through
 * getRoot; with no setters and only final fields, the set of views is fixed once built.
 */
public final class FragmentStreamDetailsBinding implements ViewBinding {
  /**
   * inflate casts the layout root to CoordinatorLayout, so the root element of
   * fragment_stream_details must be one, or a ClassCastException is thrown.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final StreamNativeAdView adFrame;

  @NonNull
  public final BLTextView addWatchList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backdrop;

  /**
   * Typed as the Banner class from com.youth.banner; the view with id backdrops_gallery must be
   * that class for the cast in inflate to succeed.
   */
  @NonNull
  public final Banner backdropsGallery;

  @NonNull
  public final TextView budget;

  @NonNull
  public final TextView countries;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final TextView director;

  /**
   * Held as TagFlowLayout; like every field, its type must match the layout element or inflate
   * fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout episodeList;

  @NonNull
  public final TextView genres;

  @NonNull
  public final TextView headerEpisode;

  @NonNull
  public final RecyclerView listCast;

  @NonNull
  public final RecyclerView listRelation;

  @NonNull
  public final TextView originalLanguage;

  @NonNull
  public final TextView overview;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView revenue;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView streamName;

  @NonNull
  public final TextView streamYear;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus 25 views in a fixed order and stores them unchanged; nothing is checked
   * here, so non-null values rely on inflate having verified each lookup first.
   */
  public FragmentStreamDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StreamNativeAdView adFrame, @NonNull BLTextView addWatchList,
      @NonNull AppBarLayout appBar, @NonNull ImageView backdrop, @NonNull Banner backdropsGallery,
      @NonNull TextView budget, @NonNull TextView countries, @NonNull ConstraintLayout details,
      @NonNull TextView director, @NonNull TagFlowLayout episodeList, @NonNull TextView genres,
      @NonNull TextView headerEpisode, @NonNull RecyclerView listCast,
      @NonNull RecyclerView listRelation, @NonNull TextView originalLanguage,
      @NonNull TextView overview, @NonNull ImageView play, @NonNull TextView rate,
      @NonNull TextView revenue, @NonNull ImageView share, @NonNull TextView status,
      @NonNull TextView streamName, @NonNull TextView streamYear, @NonNull TextView time,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.addWatchList = addWatchList;
    this.appBar = appBar;
    this.backdrop = backdrop;
    this.backdropsGallery = backdropsGallery;
    this.budget = budget;
    this.countries = countries;
    this.details = details;
    this.director = director;
    this.episodeList = episodeList;
    this.genres = genres;
    this.headerEpisode = headerEpisode;
    this.listCast = listCast;
    this.listRelation = listRelation;
    this.originalLanguage = originalLanguage;
    this.overview = overview;
    this.play = play;
    this.rate = rate;
    this.revenue = revenue;
    this.share = share;
    this.status = status;
    this.streamName = streamName;
    this.streamYear = streamYear;
    this.time = time;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored CoordinatorLayout widened to View, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as calling the full overload with a null parent and no attaching; the caller must add the
   * root to a hierarchy itself.
   */
  @NonNull
  public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException before any lookup runs.
   */
  @NonNull
  public static FragmentStreamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use parent's layout params yet
    // return the layout root, which the later cast to CoordinatorLayout depends on.
    View rootView = inflater.inflate(R.layout.fragment_stream_details, parent, false);
    // The root joins parent before the checks below, so a failed lookup leaves it attached when
    // the exception propagates.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each lookup first stores its id in id, so a break exits the block with id naming the child
    // that was missing; for example, a layout without backdrop stops with id equal to
    // R.id.backdrop and skips every later lookup.
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches only below rootView; the root itself never matches.
      StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.add_watch_list;
      BLTextView addWatchList = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (addWatchList == null) {
        break missingId;
      }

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

      id = R.id.backdrops_gallery;
      Banner backdropsGallery = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (backdropsGallery == null) {
        break missingId;
      }

      id = R.id.budget;
      TextView budget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (budget == null) {
        break missingId;
      }

      id = R.id.countries;
      TextView countries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.details;
      ConstraintLayout details = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.episode_list;
      TagFlowLayout episodeList = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.genres;
      TextView genres = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      // header_backdrop, header_overview and header_relation are checked for presence but not
      // handed to the constructor, so callers cannot reach them through the binding.
      id = R.id.header_backdrop;
      TextView headerBackdrop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerBackdrop == null) {
        break missingId;
      }

      id = R.id.header_episode;
      TextView headerEpisode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerEpisode == null) {
        break missingId;
      }

      id = R.id.header_overview;
      TextView headerOverview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerOverview == null) {
        break missingId;
      }

      id = R.id.header_relation;
      TextView headerRelation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerRelation == null) {
        break missingId;
      }

      id = R.id.list_cast;
      RecyclerView listCast = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listCast == null) {
        break missingId;
      }

      id = R.id.list_relation;
      RecyclerView listRelation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRelation == null) {
        break missingId;
      }

      id = R.id.original_language;
      TextView originalLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalLanguage == null) {
        break missingId;
      }

      id = R.id.overview;
      TextView overview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.revenue;
      TextView revenue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (revenue == null) {
        break missingId;
      }

      // scrollView is required here as well, yet the constructor has no parameter for it.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stream_name;
      TextView streamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamName == null) {
        break missingId;
      }

      id = R.id.stream_year;
      TextView streamYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamYear == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_layout is the last presence check; finding it is the final condition before the
      // binding is built.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Arguments map to constructor parameters by position; most are TextView, so a swapped pair
      // still compiles but binds the wrong view to a field.
      return new FragmentStreamDetailsBinding((CoordinatorLayout) rootView, adFrame, addWatchList,
          appBar, backdrop, backdropsGallery, budget, countries, details, director, episodeList,
          genres, headerEpisode, listCast, listRelation, originalLanguage, overview, play, rate,
          revenue, share, status, streamName, streamYear, time, toolbar);
    }
    // Reached only through a break; getResourceName turns id into its package:type/name form for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
