/*
 * Drives the detail screens opened from the home feed and compares what they show with what the
 * TMDB stub answers for the same ids. stub() fetches the stub's JSON directly, so the expected
 * values come from the same data the app loads. firstCard and openFirstCard pick a card by its
 * type label, and homeTab switches home tabs by title. watchlist reads WatchHistory rows from
 * o00000_2.boxStore, and back sends the key pair MainActivity handles. One test points the app at
 * a second TmdbServer with emptied lists through the tmdb.api.host property and restores the
 * property in finally. Another installs a campaign referrer before the lazy Application starts.
 */
package com.google.android.orionstream.fragment.stream;

import static testsupport.Screens.find;
import static testsupport.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.flyjingfish.openimagelib.OpenImageActivity;
import com.google.android.orionstream.adapter.HomeSectionAdapter;
import com.google.android.orionstream.adapter.MovieListAdapter;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.MainFragment;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.o00000_2;
import stubs.server.InstallReferrerStandIn;
import stubs.server.StubServers;
import stubs.server.TmdbServer;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/** Movie details, TV seasons, TV episode details, person details, the image viewer. */
@RunWith(testsupport.AppTestRunner.class)
public class DetailsTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    /** One answer of the TMDB stub. */
    private static JsonObject stub(String path) throws Exception {
        // api_key is joined with "&" when the path already has a query and with "?" otherwise; for
        // example, "movie/5" becomes "/3/movie/5?api_key=" followed by StubServers.TMDB_KEY.
        URL url = new URL(StubServers.tmdb.baseUrl() + "/3/" + path
                + (path.contains("?") ? "&" : "?") + "api_key=" + StubServers.TMDB_KEY);
        try (InputStream in = url.openStream()) {
            // The whole body is read as UTF-8 and parsed as a JSON object; an answer that is not
            // an object makes getAsJsonObject throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Reads the text of a view that must be a TextView; any other view type fails with a
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static MainActivity activity(MainFragment main) {
        return (MainActivity) main.requireActivity();
    }

    /** The first card of the given kind ("Movie" or "TV") shown in the home feed. */
    private static View firstCard(MainFragment main, String kind) {
        // Only children currently attached to a HomeSectionAdapter list are checked; a card must
        // have both type and name views, a type equal to kind, and a non-empty name, so unbound
        // cards are skipped.
        View[] card = {null};
        assertTrue(TestServers.await(() -> {
            for (RecyclerView rv : find(main.requireView(), RecyclerView.class, new ArrayList<>())) {
                if (rv.getAdapter() instanceof HomeSectionAdapter) {
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View child = rv.getChildAt(i);
                        if (child.findViewById(R.id.type) != null && child.findViewById(R.id.name) != null
                                && kind.equals(text(child, R.id.type)) && !text(child, R.id.name).isEmpty()) {
                            card[0] = child;
                            return true;
                        }
                    }
                }
            }
            return false;
        }));
        return card[0];
    }

    /** Taps the feed's first card of the given kind and waits for the screen it opens. */
    private static <T> T openFirstCard(MainFragment main, String kind, Class<T> screen) {
        firstCard(main, kind).performClick();
        assertTrue(Screens.reach(activity(main), screen));
        // The cast is checked against the class that Screens.reach has just confirmed is on top of
        // the stack.
        return screen.cast(activity(main).fragmentStack.peek());
    }

    /** Taps a tab of the home screen by its title. */
    private static void homeTab(MainFragment main, String title) {
        // The first TextView with exactly this text is tapped; if none exists the method fails
        // with a named AssertionError instead of silently doing nothing.
        for (TextView t : find(main.requireView(), TextView.class, new ArrayList<>())) {
            if (t.getText().toString().equals(title)) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Watchlist rows (dbFor 100) stored for a title. */
    private static List<WatchHistory> watchlist(long dbId) {
        List<WatchHistory> rows = new ArrayList<>();
        // Reads every stored row and filters in memory for dbFor 100 and the given id.
        for (WatchHistory row : o00000_2.boxStore.boxFor(WatchHistory.class).getAll()) {
            if (row.getDbFor() == 100 && row.getDbId() == dbId) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<String> names(JsonArray array, String field) {
        List<String> names = new ArrayList<>();
        // Keeps the array's order, so the result can be compared with list contents position by
        // position.
        array.forEach(e -> names.add(e.getAsJsonObject().get(field).getAsString()));
        return names;
    }

    /** Lets the app work on for a second (answers that change nothing). */
    private static void settle() {
        // TestServers.await is called with a condition that is already true until one second of
        // wall-clock time has passed.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            TestServers.await(() -> true);
        }
    }

    /** The BACK key, as MainActivity receives it. */
    private static void back(MainActivity activity) {
        // Both key-down and key-up are sent; the onKeyDown result is not checked here.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void movieCardOpensItsDetailsAndBackReturnsToTheFeed() throws Exception {
        MainFragment main = Screens.toMain();
        MovieDetailsFragment details = openFirstCard(main, "Movie", MovieDetailsFragment.class);
        View view = details.requireView();
        // The item's dbId is the id used for every stub query in this test.
        long id = details.getItem().getDbId();
        JsonObject movie = stub("movie/" + id);
        JsonObject credits = stub("movie/" + id + "/credits");
        // Details load asynchronously, so the status is awaited; after that the title and budget
        // are read without waiting.
        assertTrue(TestServers.await(() -> text(view, R.id.status).equals(movie.get("status").getAsString())));
        assertEquals(movie.get("title").getAsString(), text(view, R.id.stream_name));
        assertEquals(movie.get("budget").getAsString(), text(view, R.id.budget));
        List<String> cast = names(credits.getAsJsonArray("cast"), "name");
        RecyclerView castList = view.findViewById(R.id.list_cast);
        assertTrue(TestServers.await(() -> texts(castList, R.id.name).equals(cast)));
        // The director shown is the first crew entry's name from the credits answer.
        assertEquals(credits.getAsJsonArray("crew").get(0).getAsJsonObject().get("name").getAsString(),
                text(view, R.id.director));
        Banner<?, ?> gallery = view.findViewById(R.id.backdrops_gallery);
        int backdrops = stub("movie/" + id + "/images").getAsJsonArray("backdrops").size();
        assertTrue(TestServers.await(() -> gallery.getRealCount() == backdrops));
        List<String> related = names(stub("movie/" + id + "/recommendations").getAsJsonArray("results"), "title");
        RecyclerView relatedList = view.findViewById(R.id.list_relation);
        assertTrue(TestServers.await(() -> !texts(relatedList, R.id.name).isEmpty()));
        // Only the rows shown are compared, against the same number of leading recommendations;
        // for example, 6 rows shown are compared with the first 6 results.
        assertEquals(related.subList(0, texts(relatedList, R.id.name).size()), texts(relatedList, R.id.name));
        // Organic installs do not see play on movie details.
        assertFalse(view.findViewById(R.id.play).isShown());

        back(activity(main));
        assertTrue(Screens.reach(activity(main), MainFragment.class));
    }

    @Test
    public void watchlistButtonAddsAndRemovesTheMovie() throws Exception {
        MainFragment main = Screens.toMain();
        MovieDetailsFragment details = openFirstCard(main, "Movie", MovieDetailsFragment.class);
        TextView button = details.requireView().findViewById(R.id.add_watch_list);
        long id = details.getItem().getDbId();
        assertEquals(details.getString(R.string.str_add_watchlist), button.getText().toString());
        assertTrue(watchlist(id).isEmpty());

        // tapUntil taps until a row exists, and the row's title must match the details item's
        // title.
        assertTrue(Screens.tapUntil(button, () -> !watchlist(id).isEmpty()));
        assertEquals(details.getItem().getTitle(), watchlist(id).get(0).getTitle());
        assertEquals(details.getString(R.string.str_added_watchlist), button.getText().toString());

        // A second tap removes the row and the label returns to "add".
        assertTrue(Screens.tapUntil(button, () -> watchlist(id).isEmpty()));
        assertEquals(details.getString(R.string.str_add_watchlist), button.getText().toString());

        details.requireView().findViewById(R.id.share).performClick();
        Intent chooser = Shadows.shadowOf(activity(main)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share opens a chooser whose wrapped text contains a play.google.com link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
    }

    @Test
    public void tvCardOpensSeasonsASeasonOpensItsEpisodesAndBackWalksBack() throws Exception {
        MainFragment main = Screens.toMain();
        homeTab(main, "TV Shows");
        TvSeasonsFragment seasons = openFirstCard(main, "TV", TvSeasonsFragment.class);
        long id = seasons.getFeatureItem().getDbId();
        JsonObject show = stub("tv/" + id);
        List<JsonObject> stubSeasons = new ArrayList<>();
        show.getAsJsonArray("seasons").forEach(e -> stubSeasons.add(e.getAsJsonObject()));
        // Season 0 is dropped and the rest sorted newest first; for example, seasons 0,1,2,3
        // become 3,2,1, the order the list must show.
        stubSeasons.removeIf(e -> e.get("season_number").getAsInt() == 0);
        stubSeasons.sort((a, b) -> b.get("season_number").getAsInt() - a.get("season_number").getAsInt());
        List<String> seasonNames = new ArrayList<>();
        stubSeasons.forEach(e -> seasonNames.add(e.get("name").getAsString()));
        RecyclerView list = seasons.requireView().findViewById(R.id.recyclerView);
        assertTrue(TestServers.await(() -> texts(list, R.id.name).equals(seasonNames)));
        assertEquals(show.get("overview").getAsString(), text(seasons.requireView(), R.id.overview));

        // The newest season's "play" opens its first episode.
        list.getChildAt(0).findViewById(R.id.play).performClick();
        assertTrue(Screens.reach(activity(main), TvDetailsFragment.class));
        TvDetailsFragment episode = (TvDetailsFragment) activity(main).fragmentStack.peek();
        // After sorting, index 0 is the newest season, whose play button was tapped.
        JsonObject season = stubSeasons.get(0);
        int n = season.get("season_number").getAsInt();
        String path = "tv/" + id + "/season/" + n;
        View view = episode.requireView();
        // stub throws checked exceptions, which the lambda cannot pass on, so they are wrapped in
        // AssertionError.
        assertTrue(TestServers.await(() -> {
            try {
                return text(view, R.id.overview).equals(stub(path + "/episode/1").get("overview").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // The title is the show's name followed by "(S<season>:E<episode>)"; for example, "Show"
        // with season 3 gives "Show(S3:E1)".
        assertEquals(show.get("name").getAsString() + "(S" + n + ":E1)", text(view, R.id.stream_name));
        TagFlowLayout chips = view.findViewById(R.id.episode_list);
        // There is one chip per episode in the season's episode_count.
        assertEquals(season.get("episode_count").getAsInt(), chips.getChildCount());
        List<String> cast = names(stub(path + "/credits").getAsJsonArray("cast"), "name");
        RecyclerView castList = view.findViewById(R.id.list_cast);
        assertTrue(TestServers.await(() -> texts(castList, R.id.name).equals(cast)));
        assertTrue(TestServers.await(() -> !texts(view.findViewById(R.id.list_relation), R.id.name).isEmpty()));
        Banner<?, ?> gallery = view.findViewById(R.id.backdrops_gallery);
        int backdrops = stub("tv/" + id + "/images").getAsJsonArray("backdrops").size();
        assertTrue(TestServers.await(() -> gallery.getRealCount() == backdrops));

        // The watchlist keeps the show's season.
        Screens.tapUntil(view.findViewById(R.id.add_watch_list), () -> !watchlist(id).isEmpty());
        // The watchlist row stores the season number and the value 2 as its type.
        assertEquals(n, watchlist(id).get(0).getSeasonNumber());
        assertEquals(2, watchlist(id).get(0).getType());

        // Episode 2's chip opens episode 2 in place of episode 1.
        int depth = activity(main).fragmentStack.size();
        chips.getChildAt(1).performClick();
        assertTrue(Screens.reach(activity(main), TvDetailsFragment.class));
        // The top fragment must be a new TvDetailsFragment instance, not the episode 1 screen.
        assertTrue(TestServers.await(() -> activity(main).fragmentStack.peek() != episode));
        View view2 = activity(main).fragmentStack.peek().requireView();
        String overview2 = stub(path + "/episode/2").get("overview").getAsString();
        assertTrue(TestServers.await(() -> text(view2, R.id.overview).equals(overview2)));
        assertEquals(depth, activity(main).fragmentStack.size());

        // One back leaves the episode for the seasons page, and the toolbar's first ImageButton
        // then returns to the feed.
        back(activity(main));
        assertTrue(Screens.reach(activity(main), TvSeasonsFragment.class));
        find(seasons.requireView().findViewById(R.id.toolbar), ImageButton.class, new ArrayList<>())
                .get(0).performClick();
        assertTrue(Screens.reach(activity(main), MainFragment.class));
    }

    @Test
    public void castCardOpensThePersonWhoseTitleOpensItsDetails() throws Exception {
        MainFragment main = Screens.toMain();
        MovieDetailsFragment details = openFirstCard(main, "Movie", MovieDetailsFragment.class);
        RecyclerView castList = details.requireView().findViewById(R.id.list_cast);
        // Cast rows must be attached and named before the first one is tapped.
        assertTrue(TestServers.await(() -> castList.getChildCount() > 0 && !texts(castList, R.id.name).isEmpty()));
        castList.getChildAt(0).performClick();
        assertTrue(Screens.reach(activity(main), PeopleDetailsFragment.class));
        PeopleDetailsFragment person = (PeopleDetailsFragment) activity(main).fragmentStack.peek();
        View view = person.requireView();
        // The tapped row is the first cast entry, so its id comes from the first element of the
        // credits answer.
        long personId = stub("movie/" + details.getItem().getDbId() + "/credits").getAsJsonArray("cast")
                .get(0).getAsJsonObject().get("id").getAsLong();
        JsonObject stubPerson = stub("person/" + personId);
        assertEquals(stubPerson.get("name").getAsString(), text(view, R.id.tv_name));
        assertTrue(TestServers.await(() -> text(view, R.id.overview).equals(stubPerson.get("biography").getAsString())));
        // The line joins the department and the birthday with three spaces.
        assertEquals(stubPerson.get("known_for_department").getAsString() + "   " + stubPerson.get("birthday").getAsString(),
                text(view, R.id.genres_list));
        List<String> credits = new ArrayList<>();
        stub("person/" + personId + "/combined_credits").getAsJsonArray("cast").forEach(e -> {
            JsonObject o = e.getAsJsonObject();
            // Combined credits use title for movies and name otherwise, mirroring the title/name
            // choice made for the adapter data below.
            credits.add((o.has("title") ? o.get("title") : o.get("name")).getAsString());
        });
        RecyclerView films = view.findViewById(R.id.recyclerView);
        MovieListAdapter adapter = (MovieListAdapter) films.getAdapter();
        // Sizes must match first; the check then uses containsAll, so the order of the filmography
        // is not checked.
        assertTrue(TestServers.await(() -> adapter.getData().size() == credits.size()));
        List<String> shown = new ArrayList<>();
        adapter.getData().forEach(f -> shown.add(f.getTitle() != null ? f.getTitle() : f.getName()));
        assertTrue(shown + " / " + credits, shown.containsAll(credits));

        // A movie of the filmography opens its details; back returns to the person, then to the first details.
        View film = null;
        // The first attached child labelled "Movie" is taken; other kinds of credit are skipped.
        for (int i = 0; i < films.getChildCount() && film == null; i++) {
            View child = films.getChildAt(i);
            if (child.findViewById(R.id.type) != null && "Movie".equals(text(child, R.id.type))) {
                film = child;
            }
        }
        String title = text(film, R.id.name);
        film.performClick();
        assertTrue(Screens.reach(activity(main), MovieDetailsFragment.class));
        // Another MovieDetailsFragment is pushed, so the check waits until the top instance
        // differs from the first details screen.
        assertTrue(TestServers.await(() -> activity(main).fragmentStack.peek() != details));
        assertEquals(title, text(activity(main).fragmentStack.peek().requireView(), R.id.stream_name));
        back(activity(main));
        assertTrue(Screens.reach(activity(main), PeopleDetailsFragment.class));
        // The second back leaves the person screen and must return to the very first details
        // instance.
        back(activity(main));
        assertTrue(TestServers.await(() -> activity(main).fragmentStack.peek() == details));
    }

    @Test
    public void galleryTapOpensTheViewerOnTheBackdrops() throws Exception {
        MainFragment main = Screens.toMain();
        MovieDetailsFragment details = openFirstCard(main, "Movie", MovieDetailsFragment.class);
        Banner<?, ?> gallery = details.requireView().findViewById(R.id.backdrops_gallery);
        List<String> urls = new ArrayList<>();
        stub("movie/" + details.getItem().getDbId() + "/images").getAsJsonArray("backdrops")
                .forEach(e -> urls.add(e.getAsJsonObject().get("file_path").getAsString()));
        ImageView[] page = {null};
        assertTrue(TestServers.await(() -> {
            for (ImageView image : find(gallery, ImageView.class, new ArrayList<>())) {
                // Gallery pages are recognised as ImageViews with click listeners; the first one
                // found is tapped.
                if (image.hasOnClickListeners()) {
                    page[0] = image;
                    return true;
                }
            }
            return false;
        }));
        page[0].performClick();
        Intent intent = Shadows.shadowOf(activity(main)).getNextStartedActivity();
        assertEquals(OpenImageActivity.class.getName(), intent.getComponent().getClassName());
        List<String> shown = intent.getStringArrayListExtra(OpenImageActivity.EXTRA_URLS);
        assertEquals(urls.size(), shown.size());
        for (String path : urls) {
            // Each backdrop path must appear as a URL ending in "/original" followed by that path.
            assertTrue(shown.toString(), shown.stream().anyMatch(u -> u.endsWith("/original" + path)));
        }

        // Robolectric does not start the captured intent itself, so the viewer is built from it
        // here.
        Activity viewer = Robolectric
                .buildActivity(OpenImageActivity.class, intent).setup().get();
        ViewPager2 pager = viewer.findViewById(R.id.viewPager);
        int first = pager.getCurrentItem();
        assertEquals(intent.getIntExtra(OpenImageActivity.EXTRA_POSITION, -1), first);
        assertTrue(find(viewer.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .anyMatch(t -> t.getText().toString().equals((first + 1) + " / " + urls.size())));
        // The next index wraps around; for example, index 4 of 5 becomes 0.
        int next = (first + 1) % urls.size();
        pager.setCurrentItem(next, false);
        // The counter updates after the page change, so the app is given a second before it is
        // read.
        settle();
        assertTrue(find(viewer.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .anyMatch(t -> t.getText().toString().equals((next + 1) + " / " + urls.size())));
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        // Closing the viewer leaves the same details instance on top.
        assertTrue(activity(main).fragmentStack.peek() == details);
    }

    @Test
    public void idsTheServerDoesNotKnowReachTheEmptyAndFailureViews() throws Exception {
        Path empty = Files.createTempFile("tmdb-empty", ".json");
        // A copy of tmdb.json with emptied movies, tv and people lists makes the second server
        // answer with none of the ids.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/tmdb.json"))).getAsJsonObject();
        for (String list : new String[]{"movies", "tv", "people"}) {
            data.add(list, new JsonArray());
        }
        Files.writeString(empty, data.toString());
        TmdbServer unknown = new TmdbServer(StubServers.TMDB_KEY, empty);
        String emptyHost = unknown.start(0);
        // The current host is saved so the finally block can point the app back at the normal
        // stub.
        String host = System.getProperty("tmdb.api.host");
        try {
            MainFragment main = Screens.toMain();
            homeTab(main, "TV Shows");
            // The TV card is located while the normal server is still in use and reused after the
            // switch.
            View tvCard = firstCard(main, "TV");
            homeTab(main, "Movies");
            MovieDetailsFragment details = openFirstCard(main, "Movie", MovieDetailsFragment.class);
            RecyclerView castList = details.requireView().findViewById(R.id.list_cast);
            assertTrue(TestServers.await(() -> castList.getChildCount() > 0));
            // A person the server no longer knows: the failure notice.
            System.setProperty("tmdb.api.host", emptyHost);
            castList.getChildAt(0).performClick();
            assertTrue(Screens.reach(activity(main), PeopleDetailsFragment.class));
            // The person screen shows the srl_footer_failed string somewhere in the content view.
            String failed = details.getString(R.string.srl_footer_failed);
            View content = activity(main).findViewById(android.R.id.content);
            assertTrue(TestServers.await(() -> find(content, TextView.class, new ArrayList<>()).stream()
                    .anyMatch(t -> t.getText().toString().equals(failed))));
            back(activity(main));
            back(activity(main));
            assertTrue(Screens.reach(activity(main), MainFragment.class));

            // A movie: its title from the card, no details, the related list's empty view.
            MovieDetailsFragment gone = openFirstCard(main, "Movie", MovieDetailsFragment.class);
            View view = gone.requireView();
            String movie = "movie/" + gone.getItem().getDbId() + "/recommendations";
            // The test waits until the emptied server has received the recommendations request,
            // then lets the answers arrive.
            assertTrue(TestServers.await(() -> unknown.requests().stream().anyMatch(r -> r.contains(movie))));
            settle();
            assertEquals(gone.getItem().getTitle(), text(view, R.id.stream_name));
            // The title still comes from the card, while the status stays empty because no details
            // arrived.
            assertEquals("", text(view, R.id.status));
            assertTrue(texts(view.findViewById(R.id.list_cast), R.id.name).isEmpty());
            RecyclerView related = view.findViewById(R.id.list_relation);
            assertTrue(((MovieListAdapter) related.getAdapter()).getData().isEmpty());
            // The related list shows exactly one ProgressBar as its empty view.
            assertTrue(find(related, ProgressBar.class, new ArrayList<>()).size() == 1);
            back(activity(main));
            assertTrue(Screens.reach(activity(main), MainFragment.class));

            // A show: the seasons page keeps its loading view and lists no season.
            homeTab(main, "TV Shows");
            tvCard.performClick();
            assertTrue(Screens.reach(activity(main), TvSeasonsFragment.class));
            TvSeasonsFragment seasons = (TvSeasonsFragment) activity(main).fragmentStack.peek();
            String show = "tv/" + seasons.getFeatureItem().getDbId();
            assertTrue(TestServers.await(() -> unknown.requests().stream().anyMatch(r -> r.contains(show))));
            settle();
            // Without season data the loading view stays shown and the adapter holds no items.
            assertTrue(seasons.requireView().findViewById(R.id.loading_view).isShown());
            assertEquals(0, ((RecyclerView) seasons.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        } finally {
            // The previous host is restored, the extra server stopped and the temp file deleted,
            // even when an assertion fails.
            System.setProperty("tmdb.api.host", host);
            unknown.stop();
            Files.deleteIfExists(empty);
        }
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void playIsShownToCampaignUsers() throws Exception {
        // An install from a campaign (CPC user); the other tests run as organic installs.
        InstallReferrerStandIn.installBeforeStart("utm_source=apps.facebook.com&utm_campaign=spring");
        MainFragment main = Screens.toMain();
        assertTrue(TestServers.await(UserRole.INSTANCE::isCPCUser));
        MovieDetailsFragment movie = openFirstCard(main, "Movie", MovieDetailsFragment.class);
        // Campaign users see play on movie details, unlike the organic install in the first test.
        assertTrue(movie.requireView().findViewById(R.id.play).isShown());
        back(activity(main));
        assertTrue(Screens.reach(activity(main), MainFragment.class));

        homeTab(main, "TV Shows");
        TvSeasonsFragment seasons = openFirstCard(main, "TV", TvSeasonsFragment.class);
        RecyclerView list = seasons.requireView().findViewById(R.id.recyclerView);
        assertTrue(TestServers.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.play) != null));
        // The newest season's play is tapped until an episode screen is on top; the next assertion
        // confirms it arrived.
        Screens.tapUntil(list.getChildAt(0).findViewById(R.id.play),
                () -> activity(main).fragmentStack.peek() instanceof TvDetailsFragment);
        assertTrue(Screens.reach(activity(main), TvDetailsFragment.class));
        assertTrue(activity(main).fragmentStack.peek().requireView().findViewById(R.id.play).isShown());
    }
}
