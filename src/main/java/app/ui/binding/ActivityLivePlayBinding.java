/*
 * Inflates the live-play screen layout and wraps it in a binding that exposes its root
 * ConstraintLayout and its LiveVideoPlayer. Both inflate overloads end in the three-argument one,
 * which inflates, attaches to the parent if asked, then checks seven child IDs in a fixed order.
 * It either builds the binding or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.google.android.orionstream.player.LiveVideoPlayer;
import com.evlavio.safe.orion.stream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLivePlayBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LiveVideoPlayer videoPlayer;

  public ActivityLivePlayBinding(@NonNull ConstraintLayout root,
      @NonNull LiveVideoPlayer videoPlayer) {
    this.root = root;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root's layout params are generated for
    // that container. Attaching is done by hand just below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.ad_frame;
      StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(root, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(root, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stream_name;
      TextView streamName = (TextView) ViewBindings.findChildViewById(root, id);
      if (streamName == null) {
        break missingId;
      }

      id = R.id.stream_year;
      TextView streamYear = (TextView) ViewBindings.findChildViewById(root, id);
      if (streamYear == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      LiveVideoPlayer videoPlayer = (LiveVideoPlayer) ViewBindings.findChildViewById(root, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. All seven views must
      // exist to reach this line, though only videoPlayer is kept.
      return new ActivityLivePlayBinding((ConstraintLayout) root, videoPlayer);
    }
    // getResourceName gives the package:id/name form, so a missing player yields a message ending
    // in id/videoPlayer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
