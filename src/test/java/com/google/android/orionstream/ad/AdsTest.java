/*
 * Drives the interstitial pipeline and the home feed's native slot through real screens and
 * through direct calls on the ad singletons. Each test reaches MainFragment via Screens.toMain,
 * then works on MediationManager.INSTANCE, AwsConfig.INSTANCE's Setting, UserRole.INSTANCE and
 * MMKV counters, all shared across the process. Config values, system properties and role flags
 * that a test changes are put back in finally blocks so later tests start from the usual state.
 * Helpers here find views by walking the hierarchy and tap at a pace the app accepts.
 */
package com.google.android.orionstream.ad;

import static testsupport.Screens.adClose;
import static testsupport.Screens.dialogWith;
import static testsupport.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.manager.OooOO0O_2;
import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.ad.api.InterstitialAdHelper;
import com.google.android.orionstream.ad.template.NativeTemplateView;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.google.android.orionstream.adapter.HomeSectionAdapter;
import com.google.android.orionstream.aws.AdProbabilityUtils;
import com.google.android.orionstream.aws.AppLinkReferrer;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.Setting;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.fragment.MainFragment;
import com.google.android.orionstream.fragment.stream.MovieDetailsFragment;
import com.google.android.orionstream.fragment.stream.MoviePlayWebFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adconfig.AdUnitConfig;
import ads.AdMobInterstitialQueue;
import ads.AdMobRewardedProvider;
import ads.AdSingleton;
import ads.AnythinkInterstitialQueue;
import ads.MaxInterstitialProvider;
import ads.MaxRewardedAdQueue;
import ads.MediationManager;
import app.ads.ui.AdEventCallbacks;
import app.ads.ui.LoadingDialogHolder;
import app.storage.MmkvHelper;
import kotlin.jvm.internal.o00000_2;
import stubs.server.InstallReferrerStandIn;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/** The interstitial pipeline and the native ad slots, on the ad stand-ins (ad reload and the return-to-app interstitial: AdReloadAndSwitchTest). */
@RunWith(testsupport.AppTestRunner.class)
public class AdsTest extends AppTest {
    /** A paid-campaign install's referrer: these users see the interstitials of the screens. */
    private static final String CPC_REFERRER = "utm_source=(not%20set)&utm_medium=cpc";

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before any test here, so screens reached later can load their config and ads.
        StubServers.startAll();
    }

    /**
     * A paid-campaign install: the Play Store's referrer stand-in answers its referrer, and the
     * attribution the Application ran at its start (before a test can put the stand-in in place)
     * runs again.
     */
    private static void installFromCampaign() {
        Application app = RuntimeEnvironment.getApplication();
        // Saved so the property is put back as it was; when it was unset it is cleared, since
        // System.setProperty throws on a null value.
        String before = System.getProperty(InstallReferrerStandIn.PROPERTY);
        System.setProperty(InstallReferrerStandIn.PROPERTY, CPC_REFERRER);
        try {
            assertTrue(InstallReferrerStandIn.install(app));
            // Attribution runs again now that the referrer answer is in place; the wait then needs
            // UserRole to report a CPC user.
            AppLinkReferrer.start(app);
            assertTrue(TestServers.await(UserRole.INSTANCE::isCPCUser));
        } finally {
            if (before == null) {
                System.clearProperty(InstallReferrerStandIn.PROPERTY);
            } else {
                System.setProperty(InstallReferrerStandIn.PROPERTY, before);
            }
        }
    }

    private static boolean loadingShown() {
        // The holder is null until a loading dialog has first been shown, hence the check before
        // isShowing.
        return LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing();
    }

    /** Taps now and then (the app drops taps less than 600 ms apart) until done, closing nothing. */
    private static boolean tapUntil(View view, BooleanSupplier done) {
        // last starts at 0, so the first poll taps at once; after that it taps at most every 700
        // ms, above the 600 ms the app drops. Done is checked before tapping so no extra tap lands
        // once the goal is reached.
        long[] last = {0};
        return TestServers.await(() -> {
            if (!done.getAsBoolean() && System.currentTimeMillis() - last[0] > 700) {
                last[0] = System.currentTimeMillis();
                view.performClick();
            }
            return done.getAsBoolean();
        });
    }

    /**
     * Depth-first, each view before its children, adding matches to the given list and returning
     * that same list.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /**
     * Polls until a shown RecyclerView with a HomeSectionAdapter has more than two children; when
     * several match, the last one walked wins.
     */
    private static RecyclerView feed(MainFragment main) {
        RecyclerView[] feed = {null};
        assertTrue(TestServers.await(() -> {
            for (RecyclerView rv : find(main.requireView(), RecyclerView.class, new ArrayList<>())) {
                if (rv.isShown() && rv.getAdapter() instanceof HomeSectionAdapter && rv.getChildCount() > 2) {
                    feed[0] = rv;
                }
            }
            return feed[0] != null;
        }));
        return feed[0];
    }

    /** The card (with its cover) of the feed's first title. */
    private static View firstCover(RecyclerView feed) {
        View[] cover = {null};
        assertTrue(TestServers.await(() -> {
            // A row counts only once its cover view exists and its name has text, so an unbound
            // row is skipped.
            for (int i = 0; i < feed.getChildCount() && cover[0] == null; i++) {
                View c = feed.getChildAt(i).findViewById(R.id.cover);
                TextView name = feed.getChildAt(i).findViewById(R.id.name);
                if (c != null && name != null && name.getText().length() > 0) {
                    cover[0] = feed.getChildAt(i);
                }
            }
            return cover[0] != null;
        }));
        return cover[0];
    }

    /**
     * Records completion so a test can assert on done after idling or awaiting.
     */
    private static final class Callback extends InterstitialAdHelper.Callback {
        boolean done;

        @Override
        public void onComplete() {
            done = true;
        }
    }

    /** The interstitial pipeline through a user's taps: the config's interval, the loading cover, the ad, its mask and click count. */
    @Test
    public void watchShowsTheInterstitialBehindTheLoadingCoverWithMaskOnceTheIntervalPassed() throws Exception {
        // The campaign install comes first because these interstitials are for campaign users.
        installFromCampaign();
        try {
            MainFragment main = Screens.toMain();
            MainActivity activity = (MainActivity) main.requireActivity();
            MediationManager mediation = MediationManager.INSTANCE;
            String unit = AdUnitConfig.interstitialAdId();
            // the guide's interstitial has just shown: a ready ad waits out interIntervalTs
            assertTrue(mediation.lastShownTime > System.currentTimeMillis() - 10_000);
            assertTrue(TestServers.await(() -> mediation.isAdReady(unit)));
            View cover = firstCover(feed(main));
            assertTrue(tapUntil(cover, () -> activity.fragmentStack.peek() instanceof MovieDetailsFragment));
            assertFalse(loadingShown());
            assertNull(adClose());

            // interIntervalTs later, Play puts the loading cover up for adTimeLoading, then the ad
            mediation.lastShownTime -= AwsConfig.INSTANCE.getSetting().getInterIntervalTs();
            MovieDetailsFragment details = (MovieDetailsFragment) activity.fragmentStack.peek();
            assertTrue(TestServers.await(() -> details.getView() != null));
            View play = details.requireView().findViewById(R.id.play);
            assertTrue(TestServers.await(play::isShown));
            assertTrue(tapUntil(play, AdsTest::loadingShown));
            TextView message = LoadingDialogHolder.dialog.findViewById(R.id.loading_message);
            assertEquals(activity.getString(R.string.str_ad_loding), message.getText().toString());
            // Idles to 500 ms before the cover time ends: the cover must still be up with no ad,
            // then the ad replaces it.
            idle(AwsConfig.INSTANCE.getSetting().getAdTimeLoading() - 500);
            assertTrue(loadingShown());
            assertNull(adClose());
            assertTrue(TestServers.await(() -> adClose() != null));
            assertFalse(loadingShown());
            // The ad lies over details; the play screen opens only after the ad is closed.
            assertSame(details, activity.fragmentStack.peek());

            // the transparent mask lies over the shown ad for adTimeMask
            assertNotNull(dialogWith(R.id.holder));
            // The click counter's key, built from the OooOO0O_2.OooO() value read before the tap.
            String clickKey = "ad:clicked:" + OooOO0O_2.OooO();
            ((View) adClose().getParent()).performClick();
            // A tap on the ad area while the holder mask is up adds exactly one to the counter.
            assertEquals(1, MmkvHelper.getInt(clickKey, 0));
            idle(AwsConfig.INSTANCE.getSetting().getAdTimeMask());
            assertNull(dialogWith(R.id.holder));

            // Closing the ad completes the play tap, so the web player screen opens.
            adClose().performClick();
            assertTrue(TestServers.await(() -> activity.fragmentStack.peek() instanceof MoviePlayWebFragment));
        } finally {
            // Reset in finally, pass or fail, so later tests don't start with the deep-link flag
            // set.
            UserRole.INSTANCE.setDeepLinkUser(false);
        }
    }

    /** Interstitial gates: no interstitial for a subscriber or past the day's click cap; below it the pipeline goes on. */
    @Test
    public void noInterstitialForSubscribersOrPastTheDailyClickCap() {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        MediationManager mediation = MediationManager.INSTANCE;
        assertTrue(TestServers.await(() -> mediation.isAdReady(AdUnitConfig.interstitialAdId())));
        // Zero puts the last show far in the past, so the interval never blocks and only the
        // subscription and cap gates are tested.
        mediation.lastShownTime = 0;

        Callback subscribed = new Callback();
        AwsConfig.INSTANCE.setSubscribed(true);
        try {
            InterstitialAdHelper.showInterstitialWithLoadingTimeout(activity, "ad_inter_search", subscribed);
            idle(500);
        } finally {
            AwsConfig.INSTANCE.setSubscribed(false);
        }
        // For a subscriber the callback completes at once and no cover appears.
        assertTrue(subscribed.done);
        assertFalse(loadingShown());

        String date = OooOO0O_2.OooO();
        int limit = AwsConfig.INSTANCE.getSetting().getInterClickLimit();
        // Sets the counter straight to the limit; for example, with a limit of 10 the stored 10
        // refuses the ad and sets the overflow flag for the same key suffix.
        MmkvHelper.getMmkv().encode("ad:clicked:" + date, limit);
        Callback capped = new Callback();
        InterstitialAdHelper.showInterstitialWithLoadingTimeout(activity, "ad_inter_search", capped);
        idle(500);
        assertTrue(capped.done);
        assertFalse(loadingShown());
        assertTrue(MmkvHelper.getBoolean("overflow:" + date));

        // One below the limit, e.g. 9 of 10, lets the pipeline go on: the cover shows and the
        // callback waits until the ad is closed.
        MmkvHelper.getMmkv().encode("ad:clicked:" + date, limit - 1);
        Callback below = new Callback();
        InterstitialAdHelper.showInterstitialWithLoadingTimeout(activity, "ad_inter_search", below);
        idle(500);
        assertFalse(below.done);
        assertTrue(loadingShown());
        assertTrue(TestServers.await(() -> adClose() != null));
        adClose().performClick();
        assertTrue(TestServers.await(() -> below.done));
    }

    /** Interstitial mediation: 1 AppLovin MAX, 2 TopOn, anything else AdMob; each shows its network's ad. */
    @Test
    public void mediationValuePicksTheNetwork() {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        MediationManager mediation = MediationManager.INSTANCE;
        String unit = AdUnitConfig.interstitialAdId();
        Setting setting = AwsConfig.INSTANCE.getSetting();
        // Saved so finally can restore it and rebuild both providers from it.
        int before = setting.getAdMediation();
        try {
            Object[][] networks = {{1, MaxInterstitialProvider.class}, {2, AnythinkInterstitialQueue.class}};
            for (Object[] network : networks) {
                setting.setAdMediation((Integer) network[0]);
                // With a null callback, requestAd only swaps in the provider that matches the
                // current value and loads it.
                mediation.requestAd(activity, null, unit);
                assertEquals(network[1], mediation.currentProvider.getClass());
                assertTrue(TestServers.await(() -> mediation.currentProvider.isReady()));
                // Cleared each round because the previous show set it, which would block the next
                // one.
                mediation.lastShownTime = 0;
                Callback shown = new Callback();
                InterstitialAdHelper.showInterstitial(0L, activity, shown, unit, "ad_inter_search", true);
                assertTrue(TestServers.await(() -> adClose() != null));
                adClose().performClick();
                assertTrue(TestServers.await(() -> shown.done));
            }
            // the app's start picks both providers from the value: 5 means AdMob, 1 MAX
            setting.setAdMediation(5);
            InterstitialAdHelper.initAdProvider();
            assertEquals(AdMobInterstitialQueue.class, mediation.currentProvider.getClass());
            assertEquals(AdMobRewardedProvider.class, AdSingleton.INSTANCE.provider.getClass());
            setting.setAdMediation(1);
            InterstitialAdHelper.initAdProvider();
            assertEquals(MaxRewardedAdQueue.class, AdSingleton.INSTANCE.provider.getClass());
        } finally {
            setting.setAdMediation(before);
            // Rebuilt after restoring so later tests use the providers of the original value.
            InterstitialAdHelper.initAdProvider();
        }
    }

    /** Interstitial fallback: failed loads retry with a growing pause, then the waiting callbacks hear of the failure. */
    @Test
    public void failedLoadsRetryThenReportTheFailure() {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        MediationManager mediation = MediationManager.INSTANCE;
        String unit = AdUnitConfig.interstitialAdId();
        // With this property set every load is expected to fail, as the assertions below check.
        System.setProperty("standin.ads.nofill", "true");
        try {
            // Empty cache and counts so the retries start from the first failure.
            mediation.currentProvider.clear();
            mediation.failureCounts.clear();
            String[] failure = {null};
            AdEventCallbacks waiting = new AdEventCallbacks() {
                @Override
                public void onAdLoadError(String placement, String message) {
                    failure[0] = message;
                }
            };
            mediation.requestAd(activity, waiting, unit);
            // After 5 s the retries are still running: the pauses 0.5 + 1 + ... + 4.5 s add up to
            // 22.5 s, so the callback is still pending and no failure has been reported.
            idle(5_000);
            assertNull(failure[0]);
            assertTrue(mediation.pendingCallbacks.contains(waiting));
            // the pauses grow by 500 ms a try: 0.5 + 1 + ... + 4.5 s until the tenth failure
            idle(25_000);
            assertNotNull(failure[0]);
            assertTrue((Integer) mediation.failureCounts.get(unit) >= 10);
            // Once told of the failure, the callback is dropped from the pending list.
            assertFalse(mediation.pendingCallbacks.contains(waiting));

            // with no ad, a screen's interstitial completes at once and shows nothing
            mediation.lastShownTime = 0;
            Callback none = new Callback();
            InterstitialAdHelper.showInterstitialWithLoadingTimeout(activity, "ad_inter_search", none);
            idle(500);
            assertTrue(none.done);
            assertFalse(loadingShown());
        } finally {
            System.clearProperty("standin.ads.nofill");
            // Counts cleared so later requests do not start from this test's failures.
            mediation.failureCounts.clear();
        }
    }

    /** The home feed's native slot shows the ad through the small template; the config's probabilities apply. */
    @Test
    public void homeFeedNativeSlotShowsTheAdWithTheConfigsProbabilities() throws Exception {
        installFromCampaign();
        List<Integer> probabilities = null;
        try {
            MainFragment main = Screens.toMain();
            // every roll disables the list ads' clicks: the ad still shows, but taps no longer reach it
            probabilities = listProbabilities(List.of(100));
            RecyclerView feed = feed(main);
            HomeSectionAdapter adapter = (HomeSectionAdapter) feed.getAdapter();
            int footer = 0;
            // Walks positions until the first view type 102, the row that holds the ad frame.
            while (adapter.getItemViewType(footer) != 102) {
                footer++;
            }
            int position = footer;
            // Scrolled into view so the row gets bound and its holder can be found.
            feed.scrollToPosition(position);
            assertTrue(TestServers.await(() -> feed.findViewHolderForAdapterPosition(position) != null));
            StreamNativeAdView slot = feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ad_frame);
            NativeTemplateView[] template = {null};
            assertTrue(TestServers.await(() -> {
                List<NativeTemplateView> found = find(slot, NativeTemplateView.class, new ArrayList<>());
                template[0] = found.isEmpty() ? null : found.get(0);
                // Done once a NativeTemplateView is inside the slot and the slot's height equals
                // o00000_2.dpToPx(170).
                return template[0] != null && slot.getLayoutParams().height == o00000_2.dpToPx(170);
            }));
            assertEquals("Ad", template[0].primaryView.getText().toString());
            assertNotNull(template[0].findViewById(R.id.native_ad_view));
            // With clicks disabled the slot takes the ACTION_DOWN itself, so the tap never reaches
            // the ad.
            assertTrue(slot.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
            listProbabilities(probabilities);
            // Nulled so finally does not restore the list a second time.
            probabilities = null;

            // first day of use: the first entries (lang 60, list 0) of the rolls 0..100 disable clicks
            int lang = 0;
            int list = 0;
            // Over 2000 rolls, lang between 1000 and 1420 is about 50% to 71% against an expected
            // 60% (1200); list under 80 is under 4% for a 0 chance.
            for (int i = 0; i < 2000; i++) {
                lang += AdProbabilityUtils.INSTANCE.disableNativeLangClick() ? 1 : 0;
                list += AdProbabilityUtils.INSTANCE.disableNativeListClick() ? 1 : 0;
            }
            assertTrue(String.valueOf(lang), lang > 1000 && lang < 1420);
            assertTrue(String.valueOf(list), list < 80);
        } finally {
            if (probabilities != null) {
                listProbabilities(probabilities);
            }
            UserRole.INSTANCE.setDeepLinkUser(false);
        }
    }

    /** Puts the config's list-ad probabilities in place; gives the ones before. */
    private static List<Integer> listProbabilities(List<Integer> probabilities) throws Exception {
        Setting setting = AwsConfig.INSTANCE.getSetting();
        // Set by reflection on the private field; the getter's list is returned so the caller can
        // put it back.
        java.lang.reflect.Field field = Setting.class.getDeclaredField("nativeProbabilitiesList");
        field.setAccessible(true);
        List<Integer> before = setting.getNativeProbabilitiesList();
        field.set(setting, probabilities);
        return before;
    }
}
