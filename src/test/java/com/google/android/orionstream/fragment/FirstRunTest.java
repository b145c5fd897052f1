/*
 * Walks a first launch from the splash through the language picker and the intro guide to the main
 * tab host, checking what each step stores through MmkvHelper. The stub servers start once for the
 * class in servers(). The test then works on the real views of MainActivity, reading the current
 * screen with fragmentStack.peek() after Screens.reach confirms which fragment is on top.
 */
package com.google.android.orionstream.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Locale;

import app.storage.MmkvHelper;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/** Language, intro guide, main tab host: the first run after the splash. */
@RunWith(testsupport.AppTestRunner.class)
public class FirstRunTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    @Test
    public void languageChoiceIsStoredAndAppliedThenGuideLeadsToMain() {
        MainActivity activity = Screens.launch();
        assertTrue(Screens.reach(activity, LanguageFragment.class));

        LanguageFragment language = (LanguageFragment) activity.fragmentStack.peek();
        RecyclerView list = language.requireView().findViewById(R.id.recyclerView);
        // The list binds its rows asynchronously, so the test waits until position 2 has a view
        // holder before using it.
        TestServers.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        View item = list.findViewHolderForAdapterPosition(2).itemView;
        View checker = item.findViewById(R.id.checker);
        (checker != null && checker.getVisibility() == View.VISIBLE ? checker : item).performClick();
        String chosen = MmkvHelper.INSTANCE.getString("app:lang");
        assertTrue(!chosen.isEmpty());

        language.requireView().findViewById(R.id.done).performClick();
        assertTrue(Screens.reach(activity, IntroFragment.class));
        // Done applies the stored code as the default locale; for example, a stored "fr" must
        // equal new Locale("fr").
        assertEquals(new Locale(chosen), Locale.getDefault());
        assertTrue(MmkvHelper.getBoolean("page:language"));

        IntroFragment intro = (IntroFragment) activity.fragmentStack.peek();
        View next = intro.requireView().findViewById(R.id.next);
        // tapUntil keeps tapping next until MainFragment is on top, so the test does not depend on
        // how many guide pages there are.
        assertTrue(Screens.tapUntil(next, () -> activity.fragmentStack.peek() instanceof MainFragment));
        assertTrue(MmkvHelper.getBoolean("page:guide"));
    }
}
