/*
 * Drives the Explore tabs, search, Popular People and invite header under Robolectric against
 * local stub servers, and checks each screen against what the stubs answer for the same query.
 * Each test reaches its screen through the Screens helpers. It finds fragments by walking the
 * whole fragment tree and then polls with await until the UI matches. stub() fetches the expected
 * list straight from the TMDB stub, so expectations follow the stub data rather than hard-coded
 * titles. requested() reads the stub's request log to confirm which query parameters the app
 * actually sent.
 */
package com.google.android.orionstream.fragment.stream;

import static testsupport.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.adapter.CastListAdapter;
import com.google.android.orionstream.adapter.HomeSectionAdapter;
import com.google.android.orionstream.adapter.MovieListAdapter;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.CastCrew;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.fragment.MainFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.ui.binding.FragmentFeatureListBinding;
import app.ui.binding.FragmentHistoryBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.StreamSearchBinding;
import stubs.server.InstallReferrerStandIn;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/**
 * Explore tabs, discover with filters / sort / paging, search, popular people, the invite link,
 * against the TMDB and config stubs.
 */
@RunWith(testsupport.AppTestRunner.class)
public class ExploreSearchTest extends AppTest {

    /**
     * Runs once before any test; every test and the stub() helper need the servers already
     * listening.
     */
    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    /** A field ("title", "name") of every result of a stub answer. */
    private static List<String> stub(String pathAndQuery, String field) throws Exception {
        // Joins the key with "&" when the path already has a query, else "?";
        // "person/popular?page=1" gets "&api_key=...", while a bare "movie/popular" would get
        // "?api_key=...".
        String sep = pathAndQuery.contains("?") ? "&" : "?";
        URL url = new URL(StubServers.tmdb.baseUrl() + "/3/" + pathAndQuery + sep + "api_key=" + StubServers.TMDB_KEY);
        try (InputStream in = url.openStream()) {
            JsonArray results = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("results");
            // Keeps the stub's result order, so callers comparing with equals also check order.
            List<String> out = new ArrayList<>();
            results.forEach(r -> {
                JsonObject o = r.getAsJsonObject();
                // Falls back to "name" when a result lacks the asked field: search/multi mixes
                // movies and TV shows, so asking for "title" still gives one string per result.
                out.add(o.has(field) ? o.get(field).getAsString() : o.get("name").getAsString());
            });
            return out;
        }
    }

    /**
     * Applies the same title-else-name rule to the adapter's items, so app lists and stub() lists
     * compare one to one.
     */
    private static List<String> titles(MovieListAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (FeatureTypeItemBean item : adapter.getData()) {
            out.add(item.getTitle() != null ? item.getTitle() : item.getName());
        }
        return out;
    }

    /**
     * Exact, whole-text match, first hit wins; null means "not shown yet" inside await, while
     * callers that click the result at once rely on it being there.
     */
    private static TextView shownText(View root, String text) {
        for (TextView t : find(root, TextView.class, new ArrayList<>())) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    /**
     * True only when a single logged request holds every fragment; fragments spread over different
     * requests do not count, so this proves the parameters were sent together.
     */
    private static boolean requested(String... parts) {
        return StubServers.tmdb.requests().stream().anyMatch(r -> {
            for (String p : parts) {
                if (!r.contains(p)) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Depth-first, parent before its children; only added fragments have their child managers
     * walked.
     */
    private static void all(androidx.fragment.app.FragmentManager fm, List<Fragment> into) {
        for (Fragment f : fm.getFragments()) {
            into.add(f);
            if (f.isAdded()) {
                all(f.getChildFragmentManager(), into);
            }
        }
    }

    /** A shown screen of the given class anywhere in the activity's fragments. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type, java.util.function.Predicate<T> which) {
        // A one-element array lets the polling lambda hand the match back, since captured locals
        // must be effectively final.
        Object[] found = {null};
        assertTrue(type.getSimpleName(), TestServers.await(() -> {
            List<Fragment> fragments = new ArrayList<>();
            all(activity.getSupportFragmentManager(), fragments);
            for (Fragment f : fragments) {
                // Requiring a shown view skips hidden pager pages and back-stack copies of the
                // same class; the predicate then tells apart instances, e.g. the movie list from
                // the TV list.
                if (type.isInstance(f) && f.getView() != null && f.getView().isShown() && which.test((T) f)) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }));
        // If the wait times out, assertTrue fails first, so a returned value is never null.
        return (T) found[0];
    }

    /** Opens the Explore tab from the bottom navigation; returns its Movies list. */
    private static FeatureFragment explore(MainFragment main) {
        MainBinding binding = (MainBinding) main.getBinding();
        // Tab index 1 of the main pager is Explore; the assertion confirms the click switched
        // pages before the fragment search begins.
        binding.bottomNav.findViewById(R.id.tab_feature).performClick();
        assertEquals(1, binding.viewPager.getCurrentItem());
        return shown((MainActivity) main.requireActivity(), FeatureFragment.class, f -> true);
    }

    private static void await(String what, Supplier<Boolean> done) {
        assertTrue(what, TestServers.await(() -> {
            // Closes ads on every poll so an ad shown mid-wait does not cover the views being
            // checked.
            Screens.closeAds();
            return done.get();
        }));
    }

    @Test
    public void exploreTabsDiscoverFiltersSortAndPaging() throws Exception {
        MainFragment main = Screens.toMain();
        FeatureFragment feature = explore(main);
        HomeBinding home = (HomeBinding) feature.getBinding();
        // The two tabs, Movies first.
        await("tabs", () -> shownText(home.tabLayout, "Movies") != null && shownText(home.tabLayout, "TV Shows") != null);
        // Both Explore tabs use FeatureListFragment, so !isTv selects the Movies one.
        FeatureListFragment movies = shown((MainActivity) main.requireActivity(), FeatureListFragment.class, f -> !f.isTv());
        FragmentFeatureListBinding list = (FragmentFeatureListBinding) movies.getBinding();

        // Page 1 of discover/movie by popularity.
        List<String> popular = stub("discover/movie?page=1&sort_by=popularity.desc", "title");
        // The adapter can still be null before the fragment's first load, so it is checked before
        // reading titles.
        await("discover", () -> movies.getAdapter() != null && titles(movies.getAdapter()).equals(popular));
        // Paging: the load-more footer brings page 2.
        RecyclerView grid = list.recyclerView;
        MovieListAdapter adapter = movies.getAdapter();
        // The last adapter position is the load-more footer; clicking it asks for the next page.
        int last = adapter.getItemCount() - 1;
        grid.scrollToPosition(last);
        await("footer", () -> grid.findViewHolderForAdapterPosition(last) != null);
        grid.findViewHolderForAdapterPosition(last).itemView.performClick();
        List<String> page2 = stub("discover/movie?page=2&sort_by=popularity.desc", "title");
        // Waiting on the combined size proves page 2 was appended after page 1 rather than
        // replacing it; the next line checks page 2 sits at the tail in stub order.
        await("page 2", () -> titles(adapter).size() == popular.size() + page2.size());
        assertEquals(page2, titles(adapter).subList(popular.size(), titles(adapter).size()));
        grid.scrollToPosition(0);

        // Genre filter: open the first drop-down (genres), pick Comedy, OK.
        await("filter menus", () -> list.dropDownMenu.tabMenuView.getChildCount() == 5);
        pick(list, movies, 0, "Comedy");
        List<String> comedies = stub("discover/movie?page=1&sort_by=popularity.desc&with_genres=35", "title");
        // Guards that the filtered answer differs, so the following wait proves the filter took
        // effect instead of passing on the old list.
        assertFalse(comedies.equals(popular));
        await("comedies", () -> titles(movies.getAdapter()).equals(comedies));
        assertTrue(requested("discover/movie", "with_genres=35"));
        // Deselecting the only filter brings the unfiltered list back; picked again, it filters again
        // (OK drops taps less than 600 ms apart).
        Thread.sleep(700);
        // Picking the same tag a second time deselects it, leaving no filter.
        pick(list, movies, 0, "Comedy");
        await("unfiltered", () -> titles(movies.getAdapter()).equals(popular));
        Thread.sleep(700);
        pick(list, movies, 0, "Comedy");
        await("comedies again", () -> titles(movies.getAdapter()).equals(comedies));

        // Sort dialog: pick the second order (rating).
        Screens.tapUntil(list.sort, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        // The dialog the tapping opened is the latest shown one.
        Dialog sort = ShadowDialog.getLatestDialog();
        RecyclerView orders = sort.findViewById(R.id.recyclerView);
        // Waiting for position 2 to be bound ensures at least three orders are laid out before
        // position 1, the second order, is tapped.
        await("sort items", () -> orders.findViewHolderForAdapterPosition(2) != null);
        orders.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing an order closes the dialog at once.
        assertFalse(sort.isShowing());
        // The sort replaces popularity while the genre filter from before stays in the query.
        List<String> rated = stub("discover/movie?page=1&sort_by=vote_average.desc&with_genres=35", "title");
        assertFalse(rated.equals(comedies));
        await("sorted", () -> titles(movies.getAdapter()).equals(rated));

        // Year (a decade is a date range) and country menus add to the filters set before.
        pick(list, movies, 2, "90s");
        // Sort, genre and the decade's two date bounds are all expected in one query, showing the
        // menus accumulate.
        String nineties = "discover/movie?page=1&sort_by=vote_average.desc&with_genres=35"
                + "&primary_release_date.gte=1990&primary_release_date.lte=1999";
        List<String> comedies90s = stub(nineties, "title");
        // Pins the stub data to two 90s comedies so the France step has one title to drop and one
        // to keep.
        assertEquals(java.util.Set.of("Painted Planet", "Hollow Road"), new java.util.HashSet<>(comedies90s));
        await("90s", () -> titles(movies.getAdapter()).equals(comedies90s));
        pick(list, movies, 1, "France");
        // France narrows the two titles to one, given literally here.
        await("France", () -> titles(movies.getAdapter()).equals(List.of("Painted Planet")));
        // One request carrying both the country and a decade bound proves the country was added to
        // the earlier filters, not swapped for them.
        assertTrue(requested("discover/movie", "with_origin_country=FR", "primary_release_date.lte=1999"));

        // The TV Shows tab pages to the TV discover list.
        shownText(home.tabLayout, "TV Shows").performClick();
        await("tv page", () -> home.viewPager.getCurrentItem() == 1);
        // isTv selects the TV page's list among the two list fragments.
        FeatureListFragment tv = shown((MainActivity) main.requireActivity(), FeatureListFragment.class, FeatureListFragment::isTv);
        // TV results carry "name" instead of "title".
        List<String> shows = stub("discover/tv?page=1&sort_by=popularity.desc", "name");
        await("tv list", () -> tv.getAdapter() != null && titles(tv.getAdapter()).equals(shows));
    }

    /** Opens drop-down menu i (0 genres, 1 countries, 2 years), picks the tag, OK. */
    private static void pick(FragmentFeatureListBinding list, FeatureListFragment fragment, int i, String tag) {
        // Tab i sits at child 2*i; e.g. the years menu, i = 2, is child 4.
        list.dropDownMenu.tabMenuView.getChildAt(2 * i).performClick();
        // getFilterViews() is indexed like the tabs; asserting it is shown confirms the tap opened
        // this menu.
        View menu = fragment.getFilterViews().get(i);
        assertTrue(menu.isShown());
        // Tapping a tag toggles it, which is how the test both selects and deselects Comedy.
        shownText(menu, tag).performClick();
        menu.findViewById(R.id.ok).performClick();
    }

    private static StreamSearchFragment openSearch(MainFragment main) {
        FeatureFragment feature = explore(main);
        View search = ((HomeBinding) feature.getBinding()).search;
        MainActivity activity = (MainActivity) main.requireActivity();
        // Repeats the tap until search is on top of the activity's own fragment stack.
        Screens.tapUntil(search, () -> activity.fragmentStack.peek() instanceof StreamSearchFragment);
        assertTrue(Screens.reach(activity, StreamSearchFragment.class));
        return (StreamSearchFragment) activity.fragmentStack.peek();
    }

    private static void submit(StreamSearchBinding binding, String text) {
        binding.etSearch.setText(text);
        // Fires the keyboard's search action, as pressing search on the IME would, driving the
        // field's editor-action listener.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchShowsPopularThenTheStubsMatchesOnly() throws Exception {
        MainFragment main = Screens.toMain();
        StreamSearchFragment search = openSearch(main);
        StreamSearchBinding binding = (StreamSearchBinding) search.getBinding();

        // Popular suggestions: one of the first three pages of movie/popular.
        await("popular", () -> search.getSearchAdapter() != null && !search.getSearchAdapter().getData().isEmpty());
        // The app asks for one of several pages, so the page is read from the last movie/popular
        // request, e.g. "...movie/popular?page=2&api_key=..." reduces to "2", and that same page
        // is fetched from the stub.
        String page = StubServers.tmdb.requests().stream().filter(r -> r.contains("movie/popular"))
                .reduce((a, b) -> b).get().replaceAll(".*[?&]page=(\\d+).*", "$1");
        assertEquals(stub("movie/popular?page=" + page, "title"), titles(search.getSearchAdapter()));
        assertTrue(binding.popularHeader.isShown());

        // An empty query sends nothing and keeps the suggestions.
        long before = StubServers.tmdb.requests().stream().filter(r -> !r.contains("/t/p/")).count();
        List<String> suggestions = titles(search.getSearchAdapter());
        submit(binding, "");
        // A fixed half-second wait whose result is ignored; it only gives a stray request time to
        // show up before counting.
        long until = System.currentTimeMillis() + 500;
        TestServers.await(() -> System.currentTimeMillis() > until);
        assertEquals(before, StubServers.tmdb.requests().stream().filter(r -> !r.contains("/t/p/")).count());
        assertEquals(suggestions, titles(search.getSearchAdapter()));

        // "harbor": the movie and the TV show whose names hold it, nothing else.
        submit(binding, "harbor");
        // Either order is accepted while waiting; the next line then pins it to the stub's order.
        await("results", () -> titles(search.getSearchAdapter()).equals(List.of("Iron Harbor", "Harbor Lights"))
                || titles(search.getSearchAdapter()).equals(List.of("Harbor Lights", "Iron Harbor")));
        assertEquals(stub("search/multi?page=1&query=harbor", "title"), titles(search.getSearchAdapter()));
        // Checks the cards are actually shown, not only present in the adapter.
        await("cards", () -> shownText(binding.recyclerView, "Iron Harbor") != null
                && shownText(binding.recyclerView, "Harbor Lights") != null);
        assertFalse(binding.popularHeader.isShown());

        // A query with more than a page: the load-more footer appends page 2 of the same query.
        submit(binding, "e");
        List<String> page1 = stub("search/multi?page=1&query=e", "title");
        List<String> page2 = stub("search/multi?page=2&query=e", "title");
        // "e" must span more than one page for the paging part to mean anything.
        assertFalse(page2.isEmpty());
        MovieListAdapter adapter = search.getSearchAdapter();
        await("page 1", () -> titles(adapter).equals(page1));
        RecyclerView grid = binding.recyclerView;
        int last = adapter.getItemCount() - 1;
        grid.scrollToPosition(last);
        await("footer", () -> grid.findViewHolderForAdapterPosition(last) != null);
        // A page that fails to arrive keeps the list and can be asked for again.
        String host = System.getProperty("tmdb.api.host");
        // Points the app's API host at a local address the test expects to fail, only for this one
        // footer click; finally restores it.
        System.setProperty("tmdb.api.host", "http://127.0.0.1:9");
        try {
            grid.findViewHolderForAdapterPosition(last).itemView.performClick();
            await("failed page", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        } finally {
            System.setProperty("tmdb.api.host", host);
        }
        // The failed page leaves page 1 untouched.
        assertEquals(page1, titles(adapter));
        // The footer comes back after the failure; tapping it again retries with the restored
        // host.
        await("footer again", () -> grid.findViewHolderForAdapterPosition(last) != null);
        grid.findViewHolderForAdapterPosition(last).itemView.performClick();
        await("page 2", () -> titles(adapter).size() == page1.size() + page2.size());
        assertEquals(page2, titles(adapter).subList(page1.size(), titles(adapter).size()));
        assertTrue(requested("search/multi", "page=2", "query=e"));

        // The back arrow leaves search for the main screen.
        MainActivity activity = (MainActivity) main.requireActivity();
        // tapUntil returns whether the condition was met, so the back arrow must bring
        // MainFragment to the top.
        assertTrue(Screens.tapUntil(binding.back, () -> activity.fragmentStack.peek() instanceof MainFragment));
    }

    @Test
    public void popularPeopleListsTheStubsPeopleAndOpensOne() throws Exception {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        // The "Popular People" entry is found by its text on the main screen.
        shownText(main.requireView(), "Popular People").performClick();
        PopularPeopleFragment shown = shown(activity, PopularPeopleFragment.class, f -> true);
        List<String> expected = stub("person/popular?page=1", "name");
        // Names must match the stub in order; the adapter can be null before the first load.
        await("people", () -> shown.getAdapter() != null && names(shown.getAdapter()).equals(expected));
        assertTrue(requested("person/popular", "page=1"));

        // The people screen's layout is bound as FragmentHistoryBinding, whose recyclerView holds
        // the cards.
        RecyclerView grid = ((FragmentHistoryBinding) shown.getBinding()).recyclerView;
        await("card", () -> grid.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first card must open that person's details on top of the stack.
        Screens.tapUntil(grid.findViewHolderForAdapterPosition(0).itemView,
                () -> activity.fragmentStack.peek() instanceof PeopleDetailsFragment);
        assertTrue(Screens.reach(activity, PeopleDetailsFragment.class));
    }

    /**
     * People have only a name, so no title fallback is needed.
     */
    private static List<String> names(CastListAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (CastCrew c : adapter.getData()) {
            out.add(c.getName());
        }
        return out;
    }

    /**
     * With lazy application loading, the app object is created after the test starts, so the
     * referrer installed below is in place before the app starts up.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void inviteHeaderCopiesAndSharesTheConfigsReferrer() throws Exception {
        // installed from a friend's invite link: the Play Store hands over its referrer
        InstallReferrerStandIn.installBeforeStart("utm_source=invite&utm_medium=share");
        // UserRole.INSTANCE is process-wide, so finally resets its deep-link flag whatever the
        // outcome, keeping later tests from inheriting it.
        try {
            MainFragment main = Screens.toMain();
            MainActivity activity = (MainActivity) main.requireActivity();
            RecyclerView[] feed = {null};
            // The home feed's list is the RecyclerView whose adapter is a HomeSectionAdapter; the
            // wait ends only once its copy-link view is shown.
            await("feed", () -> {
                for (RecyclerView rv : find(main.requireView(), RecyclerView.class, new ArrayList<>())) {
                    if (rv.getAdapter() instanceof HomeSectionAdapter) {
                        feed[0] = rv;
                    }
                }
                return feed[0] != null && feed[0].findViewById(R.id.copy_link) != null
                        && feed[0].findViewById(R.id.copy_link).isShown();
            });
            // The expected referrer comes from the config stub's streamInfo object, so the check
            // follows the stub config.
            String referrer = JsonParser.parseString(StubServers.config.configJson()).getAsJsonObject()
                    .getAsJsonObject("streamInfo").get("referrer").getAsString();
            Screens.tapUntil(feed[0].findViewById(R.id.copy_link), () -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.close) != null;
            });
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the first item of the primary clip and must hold the referrer.
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(copied, copied.contains(referrer));

            // what the start asked for before (the notification permission) is not the invite's
            while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            }
            Dialog copiedDialog = ShadowDialog.getLatestDialog();
            // Closing the "copied" dialog is what launches the share sheet.
            copiedDialog.findViewById(R.id.close).performClick();
            assertFalse(copiedDialog.isShowing());
            Intent[] started = {null};
            await("share sheet", () -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
            Intent chooser = started[0];
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; its text must equal the
            // copied string exactly.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(copied, share.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            // Runs even when an assertion fails, since the flag outlives this test.
            UserRole.INSTANCE.setDeepLinkUser(false);
        }
    }
}
