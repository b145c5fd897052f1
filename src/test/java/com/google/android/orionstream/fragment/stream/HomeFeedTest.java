/*
 * Drives the home screen under Robolectric against the stub servers and checks what it shows
 * against what the TMDB stub serves. stubTitles fetches a stub list directly, so expected values
 * come from the same data the app reads. list, names and feed find the section feed in the view
 * tree and wait until its first row has a title, and openMore builds on feed to reach the first
 * section's more list through its footer. The stub servers start once for the class, before any
 * test, and each test starts from Screens.toMain.
 */
package com.google.android.orionstream.fragment.stream;

import static testsupport.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.adapter.HomeSectionAdapter;
import com.google.android.orionstream.adapter.MovieListAdapter;
import com.google.android.orionstream.fragment.MainFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/** Home tabs, the section feed and a section's "more" list, against the TMDB stub. */
@RunWith(testsupport.AppTestRunner.class)
public class HomeFeedTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    /** Titles of a list as the stub serves it. */
    private static List<String> stubTitles(String path, String field) throws Exception {
        // Builds the request shape the app's lists use, with the stub's key as a query parameter,
        // e.g. baseUrl + "/3/trending/movie/day?api_key=" + key.
        URL url = new URL(StubServers.tmdb.baseUrl() + "/3/" + path + "?api_key=" + StubServers.TMDB_KEY);
        try (InputStream in = url.openStream()) {
            // Reads the whole body as UTF-8 and takes its "results" array; a result lacking the
            // field makes get(field) return null, and the test then errors on getAsString.
            JsonArray results = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("results");
            List<String> titles = new ArrayList<>();
            results.forEach(r -> titles.add(r.getAsJsonObject().get(field).getAsString()));
            return titles;
        }
    }

    /** The shown list whose adapter is of the given class. */
    private static RecyclerView list(View root, Class<?> adapter) {
        // Returns the first RecyclerView under root whose adapter is an instance of the given
        // class, or null while none is attached yet, which lets callers poll on it.
        for (RecyclerView rv : find(root, RecyclerView.class, new ArrayList<>())) {
            if (adapter.isInstance(rv.getAdapter())) {
                return rv;
            }
        }
        return null;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only TextViews with id R.id.name count, so row titles are collected in view-tree order
        // and other text in the rows is ignored; rows not laid out are absent, so the result
        // covers only what is on screen.
        for (TextView t : find(list, TextView.class, new ArrayList<>())) {
            if (t.getId() == R.id.name) {
                names.add(t.getText().toString());
            }
        }
        return names;
    }

    private static RecyclerView feed(MainFragment main) {
        // One-element array so the lambda passed to await can store the list it finds for the
        // return below.
        RecyclerView[] feed = {null};
        // Waits until the feed exists, has at least one named row and the first name is non-empty,
        // so data has been bound and not just empty rows laid out.
        assertTrue(TestServers.await(() -> (feed[0] = list(main.requireView(), HomeSectionAdapter.class)) != null
                && !names(feed[0]).isEmpty() && !names(feed[0]).get(0).isEmpty()));
        return feed[0];
    }

    /** Opens the first section's "more" list from its footer. */
    private static HomeSubListFragment openMore(MainFragment main) {
        RecyclerView feed = feed(main);
        MainActivity activity = (MainActivity) main.requireActivity();
        HomeSectionAdapter adapter = (HomeSectionAdapter) feed.getAdapter();
        // Scans from position 0 up to the first item whose view type is 102, the footer this
        // helper clicks.
        int footer = 0;
        while (adapter.getItemViewType(footer) != 102) {
            footer++;
        }
        // Copied into a final local so the lambdas below can capture it.
        int position = footer;
        // Scrolling first gets the footer bound; findViewHolderForAdapterPosition returns null for
        // positions not laid out, hence the wait before clicking.
        feed.scrollToPosition(position);
        assertTrue(TestServers.await(() -> feed.findViewHolderForAdapterPosition(position) != null));
        feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.footer_more).performClick();
        // Once the activity reaches HomeSubListFragment, the top of its fragment stack is that
        // fragment.
        assertTrue(Screens.reach(activity, HomeSubListFragment.class));
        return (HomeSubListFragment) activity.fragmentStack.peek();
    }

    @Test
    public void homeTabsNameTheListsAndSearchOpensSearch() {
        // Collects the text of every TextView on the main screen; the three tab titles must be
        // among them, and a failure prints all texts found.
        MainFragment main = Screens.toMain();
        List<String> tabs = new ArrayList<>();
        for (TextView t : find(main.requireView(), TextView.class, new ArrayList<>())) {
            tabs.add(t.getText().toString());
        }
        assertTrue(tabs.toString(), tabs.containsAll(List.of("Movies", "TV Shows", "Popular People")));

        View search = main.requireView().findViewById(R.id.search);
        search.performClick();
        assertTrue(Screens.reach((MainActivity) main.requireActivity(), StreamSearchFragment.class));
    }

    @Test
    public void feedShowsTheStubsTrendingTitlesWithPosters() throws Exception {
        MainFragment main = Screens.toMain();
        RecyclerView feed = feed(main);
        List<String> trending = stubTitles("trending/movie/day", "title");
        List<String> shown = names(feed);
        // The feed shows a prefix of the stub's trending list in order: with 3 names shown, they
        // must equal the first three stub titles exactly.
        assertEquals(trending.subList(0, shown.size()), shown);

        // A path containing "/t/p/" in the stub's request log shows the app asked for poster
        // images; the cover at position 2 must then receive a drawable.
        assertTrue(TestServers.await(() -> StubServers.tmdb.requests().stream().anyMatch(r -> r.contains("/t/p/"))));
        ImageView cover = feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cover);
        assertTrue(TestServers.await(() -> cover.getDrawable() != null));
    }

    @Test
    public void moreListsTheSectionAndLoadsItsSecondPage() throws Exception {
        MainFragment main = Screens.toMain();
        HomeSubListFragment more = openMore(main);
        assertEquals("Trending", ((TextView) more.requireView().findViewById(R.id.title)).getText().toString());
        RecyclerView list = more.requireView().findViewById(R.id.recyclerView);
        MovieListAdapter adapter = (MovieListAdapter) list.getAdapter();
        // The first page holds 20 items, and its first title matches the stub's first trending
        // title.
        assertTrue(TestServers.await(() -> adapter.getData().size() == 20));
        assertEquals(stubTitles("trending/movie/day", "title").get(0), adapter.getData().get(0).getTitle());

        // Clicking the last item makes the list load the next page: data grows from 20 to 40 and
        // the stub logs a trending request with page=2.
        int last = adapter.getItemCount() - 1;
        list.scrollToPosition(last);
        TestServers.await(() -> list.findViewHolderForAdapterPosition(last) != null);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        assertTrue(TestServers.await(() -> adapter.getData().size() == 40));
        assertTrue(StubServers.tmdb.requests().stream().anyMatch(r -> r.contains("trending/movie/day") && r.contains("page=2")));
    }

    @Test
    public void serverErrorShowsTheFailureNotice() {
        MainFragment main = Screens.toMain();
        feed(main);
        // Keeps the current host so it is restored in finally and later tests still reach the
        // stub.
        String host = System.getProperty("tmdb.api.host");
        // Repointed only after the feed has loaded, so only the more list's request goes to this
        // local address and fails.
        System.setProperty("tmdb.api.host", "http://127.0.0.1:9");
        try {
            HomeSubListFragment more = openMore(main);
            // Reads the failure text from the app's resources, looks for it anywhere under the
            // activity's content view, and then checks the list stayed empty.
            String failed = more.getString(R.string.srl_footer_failed);
            View content = main.requireActivity().findViewById(android.R.id.content);
            assertTrue(TestServers.await(() -> find(content, TextView.class, new ArrayList<>()).stream()
                    .anyMatch(t -> t.getText().toString().equals(failed))));
            assertEquals(0, ((MovieListAdapter) ((RecyclerView) more.requireView().findViewById(R.id.recyclerView))
                    .getAdapter()).getData().size());
        } finally {
            System.setProperty("tmdb.api.host", host);
        }
    }
}
