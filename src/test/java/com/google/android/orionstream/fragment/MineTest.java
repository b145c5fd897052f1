/*
 * Exercises the Mine tab: its page tabs and delete button, a watchlist filled from a movie's
 * details screen, the watch history shown to a paid-campaign install, and the settings and privacy
 * pages. The helpers chain together. openFirstMovie finds the home feed and opens a movie card.
 * saveFirstMovie adds that movie to the watchlist and returns through toolbarBack. openMine
 * switches to the third bottom tab and finds the shown MineFragment. rows and savedRows count
 * WatchHistory rows in o00000_2.boxStore by dbFor. The campaign test sets the install referrer
 * through installFrom under a lazy Application and resets UserRole in finally.
 */
package com.google.android.orionstream.fragment;

import static testsupport.Screens.find;
import static testsupport.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.adapter.HomeSectionAdapter;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.bean.WatchHistory_;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.fragment.stream.MineHistoryFragment;
import com.google.android.orionstream.fragment.stream.MineWatchlistFragment;
import com.google.android.orionstream.fragment.stream.MoviePlayWebFragment;
import com.google.android.orionstream.fragment.stream.MovieDetailsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.storage.MmkvHelper;
import app.ui.binding.MainBinding;
import app.ui.binding.MineBinding;
import kotlin.jvm.internal.o00000_2;
import stubs.server.InstallReferrerStandIn;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/** Mine tabs and edit mode, watchlist, watch history (campaign installs), settings, privacy page. */
@RunWith(testsupport.AppTestRunner.class)
public class MineTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    /** A paid-campaign install's referrer, as the Play Store hands it over. */
    private static final String CPC_REFERRER = "utm_source=(not%20set)&utm_medium=cpc";

    /**
     * Puts the Play Store's referrer stand-in (setting app.install.referrer) in place before the
     * (lazy) Application starts and reads it: the stand-in needs an Application only for the
     * package manager, whose Robolectric state is shared.
     */
    private static void installFrom(String referrer) throws Exception {
        // A bare Application gets the system context through the protected attachBaseContext,
        // reached by reflection with setAccessible.
        Application store = new Application();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        // RuntimeEnvironment.systemContext is used when it is already set; otherwise the system
        // context comes from Robolectric's activity thread.
        Context system = RuntimeEnvironment.systemContext != null ? RuntimeEnvironment.systemContext
                : ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext();
        attach.invoke(store, system);
        // The previous value of the property is kept so that the JVM-wide setting is restored
        // after this install.
        String before = System.getProperty(InstallReferrerStandIn.PROPERTY);
        System.setProperty(InstallReferrerStandIn.PROPERTY, referrer);
        try {
            // The referrer install must report success; otherwise the campaign test would run as
            // an organic install.
            assertTrue(InstallReferrerStandIn.install(store));
        } finally {
            // System.setProperty rejects a null value, so a property that did not exist before is
            // cleared instead.
            if (before == null) {
                System.clearProperty(InstallReferrerStandIn.PROPERTY);
            } else {
                System.setProperty(InstallReferrerStandIn.PROPERTY, before);
            }
        }
    }

    /** The details screens leave by their toolbar's back arrow (the back key is theirs to handle and they don't). */
    private static void toolbarBack(MainActivity activity) {
        // A one-element array lets the polling lambda hand the found button back to this method.
        ImageButton[] arrow = {null};
        assertTrue(TestServers.await(() -> {
            // Each poll first calls Screens.closeAds and then scans the top fragment's toolbars;
            // if several ImageButtons are found, the last one wins.
            Screens.closeAds();
            View top = activity.fragmentStack.peek().getView();
            // A top fragment with no view yields an empty list, so the poll returns false and
            // await tries again.
            for (Toolbar toolbar : top == null ? List.<Toolbar>of() : find(top, Toolbar.class, new ArrayList<>())) {
                for (ImageButton b : find(toolbar, ImageButton.class, new ArrayList<>())) {
                    arrow[0] = b;
                }
            }
            return arrow[0] != null;
        }));
        arrow[0].performClick();
    }

    /** Opens the main screen's third bottom tab and returns its Mine screen. */
    private static MineFragment openMine(MainFragment main) {
        ((MainBinding) main.getBinding()).bottomNav.setSelectedItemId(R.id.tab_more);
        MineFragment[] mine = {null};
        assertTrue(TestServers.await(() -> {
            // The main screen's pager adds its pages to the main screen's child fragment manager.
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                // A candidate counts only when its view is shown and its pager adapter is set, so
                // the returned fragment's pages can be read right away.
                if (f instanceof MineFragment && f.getView() != null && f.requireView().isShown()
                        && ((MineFragment) f).getPagerAdapter() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null;
        }));
        return mine[0];
    }

    private static RecyclerView watchlist(MineFragment mine) {
        // Page 0 of the Mine pager is the watchlist page; its view is created lazily, hence the
        // wait.
        MineWatchlistFragment page = (MineWatchlistFragment) mine.getPageFragments().get(0);
        assertTrue(TestServers.await(() -> page.getView() != null));
        return page.requireView().findViewById(R.id.recycler_view);
    }

    /**
     * Counts WatchHistory rows with the given dbFor value. Here 100 marks the watchlist
     * (savedRows) and 101 the campaign test's played title.
     */
    private static long rows(int dbFor) {
        return o00000_2.boxStore.boxFor(WatchHistory.class).query()
                .equal(WatchHistory_.dbFor, dbFor).build().count();
    }

    private static long savedRows() {
        return rows(100);
    }

    /** Opens the first movie of the home feed's first section; returns its title. */
    private static String openFirstMovie(MainFragment main) {
        MainActivity activity = (MainActivity) main.requireActivity();
        RecyclerView[] feed = {null};
        assertTrue(TestServers.await(() -> {
            for (RecyclerView rv : find(main.requireView(), RecyclerView.class, new ArrayList<>())) {
                // The feed counts as ready only when a HomeSectionAdapter list shows at least one
                // non-empty name, so cards are bound before they are searched.
                if (rv.getAdapter() instanceof HomeSectionAdapter && !texts(rv, R.id.name).isEmpty()
                        && !texts(rv, R.id.name).get(0).isEmpty()) {
                    feed[0] = rv;
                }
            }
            return feed[0] != null;
        }));
        View card = null;
        // Walks adapter positions from 0 until a holder with view type 101 is found; positions
        // without a bound holder are skipped.
        for (int i = 0; card == null; i++) {
            RecyclerView.ViewHolder holder = feed[0].findViewHolderForAdapterPosition(i);
            if (holder != null && holder.getItemViewType() == 101) {
                card = holder.itemView;
            }
        }
        String title = ((TextView) card.findViewById(R.id.name)).getText().toString();
        card.performClick();
        assertTrue(Screens.reach(activity, MovieDetailsFragment.class));
        return title;
    }

    /** Saves the first movie of the home feed with the details screen's watchlist button; returns its title. */
    private static String saveFirstMovie(MainFragment main) {
        MainActivity activity = (MainActivity) main.requireActivity();
        String title = openFirstMovie(main);
        TextView add = activity.fragmentStack.peek().requireView().findViewById(R.id.add_watch_list);
        // The details screen's watchlist button reads "add" before the tap and the "added" string
        // right after it.
        assertEquals(activity.getString(R.string.str_add_watchlist), add.getText().toString());
        add.performClick();
        assertEquals(activity.getString(R.string.str_added_watchlist), add.getText().toString());
        toolbarBack(activity);
        assertTrue(Screens.reach(activity, MainFragment.class));
        return title;
    }

    @Test
    public void mineShowsTheWatchlistTabHidesDeleteWhileEmptyAndSettingsOpens() {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        MineFragment mine = openMine(main);
        MineBinding binding = (MineBinding) mine.getBinding();

        // An organic install gets the watchlist tab only; the delete button hides while it is empty.
        assertEquals(List.of(activity.getString(R.string.str_watchlist)), tabTitles(binding));
        // Delete visibility is updated once the empty list has loaded, so it is awaited rather
        // than read at once.
        assertTrue(TestServers.await(() -> binding.deleteButton.getVisibility() == View.GONE));

        binding.settingButton.performClick();
        assertTrue(Screens.reach(activity, SettingsFragment.class));
        assertEquals(activity.getString(R.string.str_settings), ((TextView) activity.fragmentStack.peek()
                .requireView().findViewById(R.id.head_title)).getText().toString());
    }

    private static List<String> tabTitles(MineBinding binding) {
        // Collects the text of every TextView under the tab layout in view order, so the list
        // follows the tab order.
        List<String> titles = new ArrayList<>();
        for (TextView t : find(binding.tabLayout, TextView.class, new ArrayList<>())) {
            titles.add(t.getText().toString());
        }
        return titles;
    }

    @Test
    public void titleSavedOnDetailsIsListedOpensAndLeavesWhenRemovedInEditMode() {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        String title = saveFirstMovie(main);
        // One save makes exactly one row with dbFor 100.
        assertEquals(1, savedRows());

        MineFragment mine = openMine(main);
        MineBinding binding = (MineBinding) mine.getBinding();
        RecyclerView list = watchlist(mine);
        // The list must show exactly the saved title and nothing else.
        assertTrue(TestServers.await(() -> texts(list, R.id.name).equals(List.of(title))));
        assertEquals(View.VISIBLE, binding.deleteButton.getVisibility());

        // Open: the poster leads to the title's details.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cover).performClick();
        assertTrue(Screens.reach(activity, MovieDetailsFragment.class));
        assertEquals(title, ((MovieDetailsFragment) activity.fragmentStack.peek()).getItem().getTitle());
        toolbarBack(activity);
        assertTrue(Screens.reach(activity, MainFragment.class));

        // Edit mode shows each row's delete mark; a tap removes the row from the list and the store.
        binding.deleteButton.performClick();
        assertTrue(mine.getEditMode());
        // Edit mode swaps the delete button's icon; the check compares the resource id the
        // drawable was created from.
        assertEquals(R.drawable.ic_list_done,
                Shadows.shadowOf(binding.deleteButton.getDrawable()).getCreatedFromResId());
        assertTrue(TestServers.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The row leaves the store on the tap itself; only the list's redraw to its empty text is
        // awaited afterward.
        assertEquals(0, savedRows());
        assertTrue(TestServers.await(() -> texts(list, R.id.name).isEmpty()
                && !texts(list, R.id.tv_empty).isEmpty()));
        assertTrue(TestServers.await(() -> binding.deleteButton.getVisibility() == View.GONE));
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void playedTitleIsInTheCampaignUsersHistoryOpensAndLeavesWhenRemoved() throws Exception {
        // The referrer must be in place before the lazily created Application starts and reads it;
        // Screens.toMain is what starts it.
        installFrom(CPC_REFERRER);
        try {
            MainFragment main = Screens.toMain();
            MainActivity activity = (MainActivity) main.requireActivity();
            // UserRole classifies the install asynchronously, so the CPC flag is awaited before
            // titles are opened.
            assertTrue(TestServers.await(UserRole.INSTANCE::isCPCUser));
            String title = openFirstMovie(main);
            View play = activity.fragmentStack.peek().requireView().findViewById(R.id.play);
            assertTrue(TestServers.await(play::isShown));
            // Play is tapped until the web player is on top, which accepts taps that do not take
            // effect at once.
            assertTrue(Screens.tapUntil(play, () -> activity.fragmentStack.peek() instanceof MoviePlayWebFragment));
            assertTrue(TestServers.await(() -> activity.fragmentStack.peek().getView() != null));
            View playerBack = activity.fragmentStack.peek().requireView().findViewById(R.id.back);
            assertTrue(Screens.tapUntil(playerBack, () -> activity.fragmentStack.peek() instanceof MovieDetailsFragment));
            toolbarBack(activity);
            assertTrue(Screens.reach(activity, MainFragment.class));
            // Opening the player records the title as one history row with dbFor 101.
            assertEquals(1, rows(101));

            MineFragment mine = openMine(main);
            MineBinding binding = (MineBinding) mine.getBinding();
            // A campaign install gets a second tab, history, after the watchlist.
            assertEquals(List.of(activity.getString(R.string.str_watchlist), activity.getString(R.string.str_history)),
                    tabTitles(binding));
            // The history tab is selected by tapping the TextView whose text matches its title,
            // which moves the pager to index 1.
            for (TextView t : find(binding.tabLayout, TextView.class, new ArrayList<>())) {
                if (t.getText().toString().equals(activity.getString(R.string.str_history))) {
                    t.performClick();
                }
            }
            assertEquals(1, binding.viewPager.getCurrentItem());
            MineHistoryFragment page = (MineHistoryFragment) mine.getPageFragments().get(1);
            assertTrue(TestServers.await(() -> page.getView() != null));
            RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
            assertTrue(TestServers.await(() -> texts(list, R.id.name).equals(List.of(title))));
            assertEquals(View.VISIBLE, binding.deleteButton.getVisibility());

            assertTrue(Screens.tapUntil(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cover),
                    () -> activity.fragmentStack.peek() instanceof MovieDetailsFragment));
            assertEquals(title, ((MovieDetailsFragment) activity.fragmentStack.peek()).getItem().getTitle());
            toolbarBack(activity);
            assertTrue(Screens.reach(activity, MainFragment.class));

            binding.deleteButton.performClick();
            assertTrue(TestServers.await(() -> list.findViewHolderForAdapterPosition(0) != null));
            View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
            assertEquals(View.VISIBLE, delete.getVisibility());
            delete.performClick();
            assertEquals(0, rows(101));
            assertTrue(TestServers.await(() -> texts(list, R.id.name).isEmpty()
                    && !texts(list, R.id.tv_empty).isEmpty()));
            assertTrue(TestServers.await(() -> binding.deleteButton.getVisibility() == View.GONE));
        } finally {
            // UserRole.INSTANCE lives on after this test, so the deep-link flag is reset even when
            // an assertion fails.
            UserRole.INSTANCE.setDeepLinkUser(false);
        }
    }

    @Test
    public void settingsShowVersionSendFeedbackShareAndChangeLanguage() throws Exception {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        ((MineBinding) openMine(main).getBinding()).settingButton.performClick();
        assertTrue(Screens.reach(activity, SettingsFragment.class));
        View settings = activity.fragmentStack.peek().requireView();

        // The expected version comes from the package manager, the same source the settings page
        // is checked against.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertFalse(version.isEmpty());
        assertEquals(version, ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        // what the start asked for (the notification permission) is not the settings'
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
        }
        settings.findViewById(R.id.layout_feedback).performClick();
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail URI must start with the fixed recipient, a Feedback subject and a body
        // parameter; the full URI is the failure message.
        assertTrue(mail.getData().toString(), mail.getData().toString().startsWith("mailto:feedback%40app.example?subject=Feedback&body="));

        settings.findViewById(R.id.layout_share).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT, and its text must begin with
        // the share string resource.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.str_share_infor_track)));

        settings.findViewById(R.id.layout_language).performClick();
        assertTrue(Screens.reach(activity, LanguageFragment.class));
        LanguageFragment language = (LanguageFragment) activity.fragmentStack.peek();
        RecyclerView list = language.requireView().findViewById(R.id.recyclerView);
        // Position 3 is awaited because the list binds asynchronously; tapping it stores "fr" at
        // once.
        assertTrue(TestServers.await(() -> list.findViewHolderForAdapterPosition(3) != null));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        String chosen = MmkvHelper.INSTANCE.getString("app:lang");
        assertEquals("fr", chosen);
        language.requireView().findViewById(R.id.done).performClick();
        assertTrue(Screens.reach(activity, SettingsFragment.class));
        // Done returns to settings and keeps the stored language.
        assertEquals("fr", MmkvHelper.INSTANCE.getString("app:lang"));
    }

    @Test
    public void privacyRowOpensThePrivacyPage() {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        ((MineBinding) openMine(main).getBinding()).settingButton.performClick();
        assertTrue(Screens.reach(activity, SettingsFragment.class));
        activity.fragmentStack.peek().requireView().findViewById(R.id.layout_privacy).performClick();
        assertTrue(Screens.reach(activity, WebViewFragment.class));

        View page = activity.fragmentStack.peek().requireView();
        assertEquals(activity.getString(R.string.str_privacy_policy),
                ((TextView) page.findViewById(R.id.head_title)).getText().toString());
        List<WebView> webViews = find(page, WebView.class, new ArrayList<>());
        assertEquals(1, webViews.size());
        // The page's single WebView must have loaded exactly the URL in the
        // orionstream.privacy.url property, which points at the config stub server.
        assertEquals(System.getProperty("orionstream.privacy.url"),
                Shadows.shadowOf(webViews.get(0)).getLastLoadedUrl());
        assertTrue(System.getProperty("orionstream.privacy.url").startsWith(StubServers.config.baseUrl()));

        // The head's left icon closes the privacy page and returns to settings.
        page.findViewById(R.id.icon_left).performClick();
        assertTrue(Screens.reach(activity, SettingsFragment.class));
    }
}
