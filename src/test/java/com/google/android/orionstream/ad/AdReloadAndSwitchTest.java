/*
 * Exercises two ad flows in one shared process: a fresh config fetch that replaces the cached
 * native and interstitial ads, and the interstitial shown when the user comes back to the app
 * after HOME. Both tests read process-wide state (NativeAdLoader.loadedNativeAds,
 * MediationManager.INSTANCE, AwsConfig.INSTANCE, ComparisonUtils.appSwitched), so they poll with
 * TestServers.await and compare against identity snapshots rather than exact counts. The switch
 * test drives MainActivity's lifecycle through an ActivityController, then finds the cover and the
 * ad through the Screens dialog helpers.
 */
package com.google.android.orionstream.ad;

import static testsupport.Screens.adClose;
import static testsupport.Screens.dialogWith;
import static testsupport.Screens.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.ad.api.PlatformAdSwitchMonitor;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.fragment.IntroFragment;
import com.google.android.orionstream.fragment.LanguageFragment;
import com.google.android.orionstream.fragment.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import adconfig.AdUnitConfig;
import ads.AdMobInterstitialQueue;
import ads.MediationManager;
import ads.NativeAdLoader;
import app.ads.ui.WelcomeDialogHolder;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;
import util.ComparisonUtils;

/** Ad reload on a new config and the return-to-app interstitial, on the ad stand-ins. */
@RunWith(testsupport.AppTestRunner.class)
public class AdReloadAndSwitchTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before any test here, so every activity launched below can fetch its config
        // from the servers.
        StubServers.startAll();
    }

    /** A new config's AdReloadEvent drops the cached ads and asks for an interstitial and three natives. */
    @Test
    public void adReloadClearsTheCachesAndRequestsNewAds() {
        // An identity set, so an ad counts as old only if it is the very same object; an
        // equal-looking new ad from a reload still counts as fresh.
        Set<Object> old = Collections.newSetFromMap(new IdentityHashMap<>());
        old.addAll(NativeAdLoader.loadedNativeAds);
        MainActivity activity = Screens.launch();
        assertTrue(Screens.reach(activity, LanguageFragment.class));
        // three natives per MainActivity on the bus: earlier tests' activities (one process here, never
        // destroyed) answer the event too, so "at least three"
        assertTrue(TestServers.await(() -> NativeAdLoader.loadedNativeAds.size() >= 3
                && Collections.disjoint(old, NativeAdLoader.loadedNativeAds)
                && MediationManager.INSTANCE.currentProvider.isReady()));
        // Lets the main looper run a further second so late loads from this launch land before the
        // snapshot below takes them in.
        idle(1_000);

        old.addAll(NativeAdLoader.loadedNativeAds);
        // Kept in a local so the same queue object is checked after the reload; the cast assumes
        // the config picked AdMob.
        AdMobInterstitialQueue provider = (AdMobInterstitialQueue) MediationManager.INSTANCE.currentProvider;
        old.addAll(provider.adQueue);
        // A second config fetch raises the reload; the wait then needs both caches refilled with
        // objects absent from the snapshot.
        AwsConfig.INSTANCE.request();
        assertTrue(TestServers.await(() -> NativeAdLoader.loadedNativeAds.size() >= 3
                && NativeAdLoader.loadedNativeAds.stream().noneMatch(old::contains)
                && !provider.adQueue.isEmpty() && provider.adQueue.stream().noneMatch(old::contains)));

        // a subscriber's reload only clears (once the other activities' loads are in)
        int[] count = {-1};
        // Waits until the native list has not changed size for over 1.5 s; count starts at -1 so
        // the first poll always records a time. For example, sizes 3, 6, 6: the wait ends 1.5 s
        // after the list reached 6.
        long[] since = {0};
        TestServers.await(() -> {
            if (NativeAdLoader.loadedNativeAds.size() != count[0]) {
                count[0] = NativeAdLoader.loadedNativeAds.size();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1_500;
        });
        // As a subscriber the reload should only clear; without the settling wait above, a late
        // load from another activity could refill the list and break the emptiness check.
        AwsConfig.INSTANCE.setSubscribed(true);
        try {
            AwsConfig.INSTANCE.request();
            assertTrue(TestServers.await(() -> NativeAdLoader.loadedNativeAds.isEmpty() && provider.adQueue.isEmpty()));
            // Two more seconds, then a recheck, so the caches stay empty and were not cleared just
            // for a moment.
            idle(2_000);
            assertTrue(NativeAdLoader.loadedNativeAds.isEmpty());
            assertFalse(provider.isReady());
        } finally {
            // Reset in finally, pass or fail, so later tests see the unsubscribed config.
            AwsConfig.INSTANCE.setSubscribed(false);
        }
    }

    /** Back in the app after HOME, a loading cover, then the switch interstitial; closing it ends both. */
    @Test
    public void returningAfterHomeShowsTheSwitchInterstitial() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        assertTrue(Screens.reach(activity, LanguageFragment.class));
        LanguageFragment language = (LanguageFragment) activity.fragmentStack.peek();
        language.requireView().findViewById(R.id.done).performClick();
        assertTrue(Screens.reach(activity, IntroFragment.class));
        View next = activity.fragmentStack.peek().requireView().findViewById(R.id.next);
        assertTrue(Screens.tapUntil(next, () -> activity.fragmentStack.peek() instanceof MainFragment));
        assertSame(activity.getApplication(), PlatformAdSwitchMonitor.instance.application);
        assertTrue(TestServers.await(() -> MediationManager.INSTANCE.isAdReady(AdUnitConfig.interstitialAdId())));

        // leaving and coming back without HOME shows nothing
        controller.pause().stop();
        controller.restart().resume();
        idle(500);
        assertNull(dialogWith(R.id.loading));

        // HOME closes the system dialogs; back in the app the cover runs 3 s, then the ad shows over it
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // The broadcast followed by the stop is what sets appSwitched.
        controller.pause().stop();
        idle(100);
        assertTrue(ComparisonUtils.appSwitched);
        controller.restart().resume();
        idle(100);
        // The cover found by its loading view must be the dialog WelcomeDialogHolder holds.
        Dialog cover = dialogWith(R.id.loading);
        assertNotNull(cover);
        assertSame(WelcomeDialogHolder.dialog, cover);
        // At 100 ms only the cover is up; the ad follows once the cover's time runs out.
        assertNull(adClose());
        assertTrue(TestServers.await(() -> adClose() != null));
        assertTrue(cover.isShowing());
        // The flag is cleared once the return has been handled, so a further resume shows nothing
        // new.
        assertFalse(ComparisonUtils.appSwitched);
        adClose().performClick();
        // Closing the ad also takes the cover down.
        assertTrue(TestServers.await(() -> !cover.isShowing()));
    }
}
