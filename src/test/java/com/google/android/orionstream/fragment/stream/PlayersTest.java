/*
 * Reaches the web players as a user does and checks what they load, store and show. Each CPC test
 * installs the campaign referrer before Screens.toMain starts the app, then waits for UserRole to
 * report a CPC user before tapping Play; organicUserSeesNoPlay installs none and expects Play
 * hidden. openMovieDetails taps the first named cover in the feed, and playMovie continues from
 * the details' Play to MoviePlayWebFragment. WebView behaviour is driven by calling the shadowed
 * WebView's clients directly instead of loading pages. history, stubReviewers and
 * interstitialsOver read the box store, the TMDB stub and shown dialogs to compare with the
 * screen.
 */
package com.google.android.orionstream.fragment.stream;

import static testsupport.Screens.find;
import static testsupport.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.activity.WebStreamActivity;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.storage.MmkvHelper;
import com.google.gson.JsonParser;
import kotlin.jvm.internal.o00000_2;
import stubs.server.InstallReferrerStandIn;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/**
 * Movie web player, TV episode web player, full-screen web video with timed
 * interstitials, reached as a user does: from a details screen's Play, which shows only for the
 * users that the install referrer marks as campaign (CPC) installs. The Application starts lazily,
 * so the Play Store's referrer stand-in is in place before the app's start reads it.
 */
@RunWith(testsupport.AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayersTest extends AppTest {
    /** A paid-campaign install's referrer, as the Play Store hands it over. */
    private static final String CPC_REFERRER = "utm_source=(not%20set)&utm_medium=cpc";

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    private static MainActivity activity(MainFragment main) {
        return (MainActivity) main.requireActivity();
    }

    /** Main screen, then the first title of the home feed's first section: its details screen. */
    private static MovieDetailsFragment openMovieDetails(MainFragment main) {
        MainActivity activity = activity(main);
        View[] cover = {null};
        assertTrue(TestServers.await(() -> {
            for (RecyclerView list : find(main.requireView(), RecyclerView.class, new ArrayList<>())) {
                // Keeps the first child of any list that is clickable, has a cover and has a
                // non-empty name; the inner loop stops once one is found, though the outer loop
                // still visits the remaining lists.
                for (int i = 0; i < list.getChildCount() && cover[0] == null; i++) {
                    View item = list.getChildAt(i);
                    TextView name = item.findViewById(R.id.name);
                    if (item.isClickable() && item.findViewById(R.id.cover) != null && name != null
                            && name.getText().length() > 0) {
                        cover[0] = item;
                    }
                }
            }
            return cover[0] != null;
        }));
        // Retaps until a MovieDetailsFragment is on top of the fragment stack.
        assertTrue(Screens.tapUntil(cover[0], () -> activity.fragmentStack.peek() instanceof MovieDetailsFragment));
        return (MovieDetailsFragment) activity.fragmentStack.peek();
    }

    private static MoviePlayWebFragment playMovie(MainFragment main) {
        MainActivity activity = activity(main);
        // Play only appears for CPC users, so the role is awaited before the details open; without
        // the referrer installed, this wait fails.
        assertTrue(TestServers.await(UserRole.INSTANCE::isCPCUser));
        MovieDetailsFragment details = openMovieDetails(main);
        assertTrue(TestServers.await(() -> details.getView() != null));
        View play = details.requireView().findViewById(R.id.play);
        // Waits for Play to be visible, then taps until MoviePlayWebFragment is on top and its
        // view exists.
        assertTrue(TestServers.await(play::isShown));
        assertTrue(Screens.tapUntil(play, () -> activity.fragmentStack.peek() instanceof MoviePlayWebFragment));
        MoviePlayWebFragment player = (MoviePlayWebFragment) activity.fragmentStack.peek();
        assertTrue(TestServers.await(() -> player.getView() != null));
        return player;
    }

    private static String lastUrl(WebView web) {
        // The last URL handed to the WebView's load call, as recorded by Robolectric's shadow; no
        // page is fetched.
        return Shadows.shadowOf(web).getLastLoadedUrl();
    }

    /** The authors of a title's reviews, as the TMDB stub serves them. */
    private static List<String> stubReviewers(String title) throws Exception {
        // Fetches e.g. "/3/movie/550/reviews" from the TMDB stub with its key and returns each
        // result's author in order.
        URL url = new URL(StubServers.tmdb.baseUrl() + "/3/" + title + "/reviews?api_key=" + StubServers.TMDB_KEY);
        try (InputStream in = url.openStream()) {
            List<String> authors = new ArrayList<>();
            JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("results").forEach(r -> authors.add(r.getAsJsonObject().get("author").getAsString()));
            return authors;
        }
    }

    /** Gives stars on the player's rate block and submits them. */
    private static void rate(View player, int bar, float stars) {
        // Sets the given bar's rating and clicks submit; the rate block must be hidden afterwards,
        // whatever the stars.
        RatingBar rating = player.findViewById(bar);
        rating.setRating(stars);
        View submit = player.findViewById(R.id.submit_rate);
        submit.performClick();
        assertFalse(player.findViewById(R.id.parent_rate).isShown());
    }

    private static List<WatchHistory> history() {
        List<WatchHistory> rows = new ArrayList<>();
        // Reads every stored WatchHistory row and keeps those whose getDbFor is 101, the rows
        // these tests compare with what was played.
        for (WatchHistory row : o00000_2.boxStore.boxFor(WatchHistory.class).getAll()) {
            if (row.getDbFor() == 101) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void moviePlayLoadsTheLinesPageAndAddsTheTitleToHistory() throws Exception {
        // Must come before Screens.toMain, because the application starts lazily and reads the
        // referrer during its start.
        InstallReferrerStandIn.installBeforeStart(CPC_REFERRER);
        MainFragment main = Screens.toMain();
        MoviePlayWebFragment player = playMovie(main);
        WatchHistory movie = player.getHistory();
        String line1 = StubServers.config.baseUrl() + "/line1";
        String line2 = StubServers.config.baseUrl() + "/line2";

        WebView web = player.requireView().findViewById(R.id.movieWeb);
        assertEquals(line1 + "/movie/" + movie.getDbId(), lastUrl(web));
        List<WatchHistory> rows = history();
        // Playing adds exactly one such history row, carrying the played movie's title and id.
        assertEquals(1, rows.size());
        assertEquals(movie.getTitle(), rows.get(0).getTitle());
        assertEquals(movie.getDbId(), rows.get(0).getDbId());

        // the stub's reviews of the title are listed; four stars or more is stored as rated
        List<String> authors = stubReviewers("movie/" + movie.getDbId());
        assertFalse(authors.isEmpty());
        RecyclerView reviews = player.requireView().findViewById(R.id.recyclerView);
        assertTrue(TestServers.await(() -> texts(reviews, R.id.name).containsAll(authors)));
        rate(player.requireView(), R.id.my_rating_bar, 5f);
        // Five stars stores "has:rated" as true in MMKV.
        assertTrue(MmkvHelper.getBoolean("has:rated"));

        // the line picker lists the config's lines; choosing line 2 loads its page
        View lines = player.requireView().findViewById(R.id.lines);
        // Keeps the dialog shown before the tap, so the wait can tell the line picker apart from
        // any earlier dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(Screens.tapUntil(lines, () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Two rows for the config's two lines; clicking the second closes the dialog, reloads from
        // /line2, ends the label with " 2" and stores 2 under "play:line:id", where 1 is only the
        // default passed to getInt.
        assertTrue(TestServers.await(() -> list.getChildCount() == 2));
        list.getChildAt(1).performClick();
        assertTrue(TestServers.await(() -> !dialog.isShowing()));
        assertEquals(line2 + "/movie/" + movie.getDbId(), lastUrl(web));
        assertTrue(((TextView) lines).getText().toString().endsWith(" 2"));
        assertEquals(2, MmkvHelper.INSTANCE.getInt("play:line:id", 1));
    }

    @Test
    public void tvPlayLoadsTheEpisodesPageWithSeasonAndEpisode() throws Exception {
        InstallReferrerStandIn.installBeforeStart(CPC_REFERRER);
        MainFragment main = Screens.toMain();
        MainActivity activity = activity(main);
        assertTrue(TestServers.await(UserRole.INSTANCE::isCPCUser));
        TextView tvTab = null;
        // The last TextView reading "TV Shows" is the one kept.
        for (TextView t : find(main.requireView(), TextView.class, new ArrayList<>())) {
            if (t.getText().toString().equals("TV Shows")) {
                tvTab = t;
            }
        }
        assertNotNull(tvTab);
        View tab = tvTab;
        // Climbs from the label to its nearest clickable ancestor, which takes the click; it stops
        // at the top view if none is clickable.
        while (!tab.isClickable() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        View[] show = {null};
        assertTrue(TestServers.await(() -> {
            for (RecyclerView list : find(main.requireView(), RecyclerView.class, new ArrayList<>())) {
                for (int i = 0; i < list.getChildCount() && show[0] == null; i++) {
                    View item = list.getChildAt(i);
                    TextView type = item.findViewById(R.id.type);
                    // A TV item is a clickable child with a cover whose type label contains "tv"
                    // in any letter case.
                    if (item.isClickable() && item.findViewById(R.id.cover) != null && type != null
                            && type.getText().toString().toLowerCase().contains("tv")) {
                        show[0] = item;
                    }
                }
            }
            return show[0] != null;
        }));
        // The path runs show, TvSeasonsFragment, its first view with id play, TvDetailsFragment,
        // play, and TvPlayFragment, each step awaited on the fragment stack.
        assertTrue(Screens.tapUntil(show[0], () -> activity.fragmentStack.peek() instanceof TvSeasonsFragment));
        TvSeasonsFragment seasons = (TvSeasonsFragment) activity.fragmentStack.peek();
        View[] play = {null};
        assertTrue(TestServers.await(() -> seasons.getView() != null
                && (play[0] = find(seasons.requireView(), View.class, new ArrayList<>()).stream()
                        .filter(v -> v.getId() == R.id.play).findFirst().orElse(null)) != null));
        assertTrue(Screens.tapUntil(play[0], () -> activity.fragmentStack.peek() instanceof TvDetailsFragment));
        TvDetailsFragment details = (TvDetailsFragment) activity.fragmentStack.peek();
        assertTrue(TestServers.await(() -> details.getView() != null));
        View watch = details.requireView().findViewById(R.id.play);
        assertTrue(TestServers.await(watch::isShown));
        assertTrue(Screens.tapUntil(watch, () -> activity.fragmentStack.peek() instanceof TvPlayFragment));
        TvPlayFragment player = (TvPlayFragment) activity.fragmentStack.peek();
        assertTrue(TestServers.await(() -> player.getView() != null));

        WatchHistory episode = player.getWatchHistory();
        WebView web = player.requireView().findViewById(R.id.movieWeb);
        // The episode page is /line1/tv/<id>/<season>/1, so episode 1 of the season plays, and the
        // label reads e.g. "S2:E1" for season 2.
        assertEquals(StubServers.config.baseUrl() + "/line1/tv/" + episode.getDbId() + "/"
                + episode.getSeasonNumber() + "/1", lastUrl(web));
        assertEquals("S" + episode.getSeasonNumber() + ":E1",
                ((TextView) player.requireView().findViewById(R.id.season_episode)).getText().toString());
        // the page fails to load: the error view offers a retry, which loads the episode's page again
        String page = lastUrl(web);
        // Calls the WebView client's error callback directly with a name-resolution failure for
        // the current page; the error layout must then show, and its button must reload the same
        // URL.
        Shadows.shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", page);
        View error = player.requireView().findViewById(R.id.layout_error);
        assertTrue(error.isShown());
        assertTrue(Screens.tapUntil(player.requireView().findViewById(R.id.status_btn), () -> !error.isShown()));
        assertEquals(page, lastUrl(web));
        // History holds a row for this id with type 2 and the episode's season.
        assertTrue(history().stream().anyMatch(h -> h.getDbId() == episode.getDbId() && h.getType() == 2
                && h.getSeasonNumber() == episode.getSeasonNumber()));

        // the series' reviews from the stub; a good rating opens the app's Play Store page
        List<String> authors = stubReviewers("tv/" + episode.getSeriesId());
        RecyclerView reviews = player.requireView().findViewById(R.id.recyclerView);
        assertTrue(TestServers.await(() -> texts(reviews, R.id.name).containsAll(authors)));
        // Drains earlier starts, so the next intent read is the one the rating starts.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // only what the rating starts
        }
        // Four stars submitted on rating_bar starts a Play Store intent for the app's own package.
        rate(player.requireView(), R.id.rating_bar, 4f);
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        // the player's back button returns to the episode's details
        assertTrue(Screens.tapUntil(player.requireView().findViewById(R.id.back),
                () -> activity.fragmentStack.peek() instanceof TvDetailsFragment));
    }

    @Test
    public void loadedPageShowsThePlayerOnlyWhiteListedPagesLoadAndAdHostsAreBlocked() throws Exception {
        InstallReferrerStandIn.installBeforeStart(CPC_REFERRER);
        MoviePlayWebFragment player = playMovie(Screens.toMain());
        WebView web = player.requireView().findViewById(R.id.movieWeb);
        String page = lastUrl(web);
        View loading = player.requireView().findViewById(R.id.loading);
        // Until onPageFinished runs, the WebView stays hidden behind the loading view; calling it
        // by hand swaps the two.
        assertFalse(web.isShown());
        assertTrue(loading.isShown());
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, page);
        assertTrue(TestServers.await(web::isShown));
        assertFalse(loading.isShown());

        // requests to hosts of the filter lists in res/raw get an empty answer; the stub's pages don't
        WebResourceResponse ad = Shadows.shadowOf(web).getWebViewClient().shouldInterceptRequest(web,
                request("https://securepubads.g.doubleclick.net/tag/js/gpt.js"));
        assertNotNull(ad);
        assertEquals(0, ad.getData().available());
        assertNull(Shadows.shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(page)));

        // the page navigates elsewhere: the WebView asks the app's client first
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://ads.example.org/landing");
        assertEquals(page, lastUrl(web));
        String listed = StubServers.config.baseUrl() + "/line2/movie/" + player.getHistory().getDbId();
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, listed);
        assertEquals(listed, lastUrl(web));

        // the player's back button returns to the title's details
        MainActivity activity = (MainActivity) player.requireActivity();
        assertTrue(Screens.tapUntil(player.requireView().findViewById(R.id.back),
                () -> activity.fragmentStack.peek() instanceof MovieDetailsFragment));
    }

    @Test
    public void fullScreenVideoShowsTimedInterstitials() throws Exception {
        InstallReferrerStandIn.installBeforeStart(CPC_REFERRER);
        MainFragment main = Screens.toMain();
        MoviePlayWebFragment player = playMovie(main);
        MainActivity activity = activity(main);
        WebView web = player.requireView().findViewById(R.id.movieWeb);
        // the page's video goes full screen
        View video = new FrameLayout(activity);
        boolean[] hidden = {false};
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // only what the full-screen video starts
        }
        Shadows.shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        // Showing the custom view starts WebStreamActivity, which after setup holds the video as a
        // child of video_fullView.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(WebStreamActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WebStreamActivity> controller = Robolectric.buildActivity(WebStreamActivity.class, intent).setup();
        WebStreamActivity fullScreen = controller.get();
        assertEquals(fullScreen.findViewById(R.id.video_fullView), video.getParent());

        // minPlayFirst (5 min) passes before the first interstitial, then minPlayInterval (10 min)
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.MINUTES);
        assertEquals(0, interstitialsOver(fullScreen));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES);
        assertTrue(TestServers.await(() -> interstitialsOver(fullScreen) == 1));
        Screens.closeAds();
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.MINUTES);
        assertEquals(1, interstitialsOver(fullScreen));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES);
        assertTrue(TestServers.await(() -> interstitialsOver(fullScreen) == 2));
        Screens.closeAds();

        // leaving the full-screen page hands the video back
        Shadows.shadowOf(web).getWebChromeClient().onHideCustomView();
        assertTrue(hidden[0]);
        assertTrue(TestServers.await(fullScreen::isFinishing));
    }

    private static WebResourceRequest request(String url) {
        // A minimal GET request for a sub-resource with no headers, enough for
        // shouldInterceptRequest to read its URL.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    /** How many of the stand-in's interstitials have shown over the given activity. */
    private static int interstitialsOver(android.app.Activity activity) {
        // Counts shown dialogs whose context unwraps to the given activity through getBaseContext
        // and whose window holds a view tagged "standin_ad_close"; unwrapping stops at the
        // activity or at the first context that is not a wrapper.
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity && dialog.getWindow().getDecorView().findViewWithTag("standin_ad_close") != null) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void organicUserSeesNoPlay() throws Exception {
        MainFragment main = Screens.toMain();
        MovieDetailsFragment details = openMovieDetails(main);
        // Waits until the details show a stream name, so the screen has loaded before Play's
        // visibility is read.
        assertTrue(TestServers.await(() -> details.getView() != null
                && ((TextView) details.requireView().findViewById(R.id.stream_name)).getText().length() > 0));
        // No referrer was installed in this test, so the user is not CPC and Play must stay
        // hidden.
        assertFalse(UserRole.INSTANCE.isCPCUser());
        assertFalse(details.requireView().findViewById(R.id.play).isShown());
    }
}
