package com.google.android.orionstream.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.storage.MmkvHelper;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.TestServers;

/** J06 language, J07 intro guide, J08 main tab host: the first run after the splash. */
@RunWith(testsupport.AppTestRunner.class)
public class FirstRunTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    private static void closeAds() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View close = dialog.isShowing()
                    ? dialog.getWindow().getDecorView().findViewWithTag("standin_ad_close") : null;
            if (close != null) {
                close.performClick();
            }
        }
    }

    private static boolean reach(MainActivity activity, Class<?> screen) {
        return TestServers.await(() -> {
            closeAds();
            return screen.isInstance(activity.fragmentStack.peek());
        });
    }

    @Test
    public void languageChoiceIsStoredAndAppliedThenGuideLeadsToMain() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(reach(activity, LanguageFragment.class));

        LanguageFragment language = (LanguageFragment) activity.fragmentStack.peek();
        RecyclerView list = language.requireView().findViewById(R.id.recyclerView);
        TestServers.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        View item = list.findViewHolderForAdapterPosition(2).itemView;
        View checker = item.findViewById(R.id.checker);
        (checker != null && checker.getVisibility() == View.VISIBLE ? checker : item).performClick();
        String chosen = MmkvHelper.INSTANCE.getString("app:lang");
        assertTrue(!chosen.isEmpty());

        language.requireView().findViewById(R.id.done).performClick();
        assertTrue(reach(activity, IntroFragment.class));
        assertEquals(new Locale(chosen), Locale.getDefault());
        assertTrue(MmkvHelper.getBoolean("page:language"));

        IntroFragment intro = (IntroFragment) activity.fragmentStack.peek();
        View next = intro.requireView().findViewById(R.id.next);
        long[] lastClick = {0};
        assertTrue(TestServers.await(() -> {
            closeAds();
            // the button drops taps less than 600 ms apart, so a user's taps are spaced
            long now = System.currentTimeMillis();
            if (activity.fragmentStack.peek() == intro && next.isClickable() && now - lastClick[0] > 700) {
                lastClick[0] = now;
                next.performClick();
            }
            return activity.fragmentStack.peek() instanceof MainFragment;
        }));
        assertTrue(MmkvHelper.getBoolean("page:guide"));
    }
}
