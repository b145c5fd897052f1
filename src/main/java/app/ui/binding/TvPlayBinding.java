/*
 * Binds the fragment_tv_play view tree: an ad view, a back button, error and loading panels, a web
 * view, a list inside a scroll view, and several text views. inflate looks up seventeen ids in a
 * fixed order and casts each to the type this class expects. On the first miss it throws a
 * NullPointerException naming that id; otherwise it builds the binding from the root and thirteen
 * of the found views. Field names often differ from their ids, so the mapping is noted per field.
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

public final class TvPlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under id ad_frame.
     */
    @NonNull
    public final StreamNativeAdView adView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final BLTextView errorLine;

    @NonNull
    public final ConstraintLayout errorLayout;

    /**
     * lines and errorLine are both BLTextView and map to the ids lines and error_line; errorLayout
     * maps to layout_error.
     */
    @NonNull
    public final BLTextView lines;

    /**
     * Found under id loading, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout loadingLayout;

    /**
     * Found under id movieWeb; the cast requires that view to be this web view class or a subclass
     * of it.
     */
    @NonNull
    public final AdblockWebView webView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView seasonEpisode;

    /**
     * Found under id status_btn.
     */
    @NonNull
    public final BLTextView statusButton;

    @NonNull
    public final TextView streamYear;

    /**
     * Found under id title_series; the similarly named title_bar and title_reviews ids are
     * separate views.
     */
    @NonNull
    public final TextView seriesTitle;

    public TvPlayBinding(@NonNull ConstraintLayout rootView, @NonNull StreamNativeAdView adView,
            @NonNull ImageView backButton, @NonNull BLTextView errorLine,
            @NonNull ConstraintLayout errorLayout, @NonNull BLTextView lines,
            @NonNull FrameLayout loadingLayout, @NonNull AdblockWebView webView,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
            @NonNull TextView seasonEpisode, @NonNull BLTextView statusButton,
            @NonNull TextView streamYear, @NonNull TextView seriesTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.backButton = backButton;
        this.errorLine = errorLine;
        this.errorLayout = errorLayout;
        this.lines = lines;
        this.loadingLayout = loadingLayout;
        this.webView = webView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.seasonEpisode = seasonEpisode;
        this.statusButton = statusButton;
        this.streamYear = streamYear;
        this.seriesTitle = seriesTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TvPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; a non-null parent only shapes the root's layout params, and
        // attaching is done by hand next.
        View root = inflater.inflate(R.layout.fragment_tv_play, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_frame;
            StreamNativeAdView adFrame = (StreamNativeAdView) ViewBindings.findChildViewById(root, R.id.ad_frame);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.error_line;
            BLTextView errorLine = (BLTextView) ViewBindings.findChildViewById(root, R.id.error_line);
            if (errorLine == null) {
                break missingId;
            }

            id = R.id.layout_error;
            ConstraintLayout layoutError = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_error);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.lines;
            BLTextView lines = (BLTextView) ViewBindings.findChildViewById(root, R.id.lines);
            if (lines == null) {
                break missingId;
            }

            id = R.id.loading;
            FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(root, R.id.loading);
            if (loading == null) {
                break missingId;
            }

            // message, rate, title_bar and title_reviews are checked like the others, so each must
            // exist with a compatible type for inflate to return.
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(root, R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.movieWeb;
            AdblockWebView movieWeb = (AdblockWebView) ViewBindings.findChildViewById(root, R.id.movieWeb);
            if (movieWeb == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = (TextView) ViewBindings.findChildViewById(root, R.id.rate);
            if (rate == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.season_episode;
            TextView seasonEpisode = (TextView) ViewBindings.findChildViewById(root, R.id.season_episode);
            if (seasonEpisode == null) {
                break missingId;
            }

            id = R.id.status_btn;
            BLTextView statusBtn = (BLTextView) ViewBindings.findChildViewById(root, R.id.status_btn);
            if (statusBtn == null) {
                break missingId;
            }

            id = R.id.stream_year;
            TextView streamYear = (TextView) ViewBindings.findChildViewById(root, R.id.stream_year);
            if (streamYear == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_reviews;
            TextView titleReviews = (TextView) ViewBindings.findChildViewById(root, R.id.title_reviews);
            if (titleReviews == null) {
                break missingId;
            }

            id = R.id.title_series;
            TextView titleSeries = (TextView) ViewBindings.findChildViewById(root, R.id.title_series);
            if (titleSeries == null) {
                break missingId;
            }

            // Argument order follows the constructor, not the lookup order: movieWeb becomes
            // webView, statusBtn becomes statusButton and titleSeries becomes seriesTitle. The
            // root cast requires a ConstraintLayout.
            return new TvPlayBinding((ConstraintLayout) root, adFrame, back, errorLine,
                    layoutError, lines, loading, movieWeb, recyclerView, scrollView, seasonEpisode,
                    statusBtn, streamYear, titleSeries);
        }
        // Example: if every view through stream_year is found but title_bar is absent, id was last
        // set to R.id.title_bar and the message names it, even if title_series is also missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
