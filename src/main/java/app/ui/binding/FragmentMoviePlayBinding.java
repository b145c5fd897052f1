/*
 * Inflates the movie-play layout and hands back typed references to its child views, so callers
 * reach them through fields instead of repeated id lookups. The static inflate overloads are the
 * only builders here. They inflate the layout, optionally attach it to a parent, look up each
 * required child in a fixed order and pass the views found to the constructor. If a required child
 * is absent, inflate throws a NullPointerException naming the first missing id rather than
 * returning a partly filled binding. All fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class FragmentMoviePlayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; inflate casts it to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StreamNativeAdView adFrame;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BLTextView errorLine;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final BLTextView lines;

  @NonNull
  public final FrameLayout loading;

  /**
   * The element with id movieWeb must be an AdblockWebView or a subclass, or the cast in inflate
   * throws ClassCastException.
   */
  @NonNull
  public final AdblockWebView movieWeb;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BLTextView statusButton;

  @NonNull
  public final TextView streamName;

  @NonNull
  public final TextView streamYear;

  public FragmentMoviePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull StreamNativeAdView adFrame, @NonNull ImageView back, @NonNull BLTextView errorLine,
      @NonNull ConstraintLayout layoutError, @NonNull BLTextView lines,
      @NonNull FrameLayout loading, @NonNull AdblockWebView movieWeb, @NonNull TextView rate,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull BLTextView statusButton, @NonNull TextView streamName,
      @NonNull TextView streamYear) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.back = back;
    this.errorLine = errorLine;
    this.layoutError = layoutError;
    this.lines = lines;
    this.loading = loading;
    this.movieWeb = movieWeb;
    this.rate = rate;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusButton = statusButton;
    this.streamName = streamName;
    this.streamYear = streamYear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent; the caller places it.
   */
  @NonNull
  public static FragmentMoviePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentMoviePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, not parent, which the
    // ConstraintLayout cast in the constructor call needs.
    View rootView = inflater.inflate(R.layout.fragment_movie_play_web, parent, false);
    // Attaching comes before the lookups, so if one then fails the root is already inside parent
    // when the exception leaves.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Every break lands on the throw below with id still set to the lookup that failed; for
    // example, if ad_frame is found but back is not, id equals R.id.back and no later lookup runs.
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches the root's descendants, not the root itself.
      StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error_line;
      BLTextView errorLine = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorLine == null) {
        break missingId;
      }

      id = R.id.layout_error;
      ConstraintLayout layoutError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.lines;
      BLTextView lines = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // message, title_bar and title_reviews must exist, yet none reaches the constructor, so the
      // binding has no field for them.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.movieWeb;
      AdblockWebView movieWeb = (AdblockWebView) ViewBindings.findChildViewById(rootView, id);
      if (movieWeb == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_btn;
      BLTextView statusButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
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

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_reviews;
      TextView titleReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleReviews == null) {
        break missingId;
      }

      // Views are matched to parameters by position; several share the type TextView or
      // BLTextView, so swapping two still compiles but binds the wrong views.
      return new FragmentMoviePlayBinding((ConstraintLayout) rootView, adFrame, back, errorLine,
          layoutError, lines, loading, movieWeb, rate, recyclerView, scrollView, statusButton,
          streamName, streamYear);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
