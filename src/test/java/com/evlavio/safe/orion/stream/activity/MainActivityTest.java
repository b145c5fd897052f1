/*
 * Robolectric tests that start MainActivity the way the launcher does, through the package's
 * launch intent, once the stub servers are up. One test seeds a stored language, then checks the
 * locale, the first fragment, EventBus registration and the config key fetched from the stub. The
 * other test waits for the splash interstitial, closes it and expects the language screen.
 */
package com.evlavio.safe.orion.stream.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.fragment.LanguageFragment;
import com.google.android.orionstream.fragment.WelcomeFragment;

import org.greenrobot.eventbus.EventBus;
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

/** The launch and the splash, from the manifest's launcher, as Android starts it. */
@RunWith(testsupport.AppTestRunner.class)
public class MainActivityTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the class, before any launch, so the config request made at startup
        // reaches a live server.
        StubServers.startAll();
    }

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks the manifest: the launcher's intent must resolve to MainActivity before the
        // activity is built.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume, so onCreate work such as EventBus registration
        // has run by the time this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launchAppliesStoredLanguageLoadsConfigAndShowsSplash() {
        // Written before launch so that startup reads "fr" from this key and applies it to the
        // default locale.
        MmkvHelper.getMmkv().encode("app:lang", "fr");
        MainActivity activity = launch();

        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(activity.fragmentStack.peek() instanceof WelcomeFragment);
        assertTrue(EventBus.getDefault().isRegistered(activity));
        // The config fetch is asynchronous, so the test polls until the stub's key appears.
        assertTrue(TestServers.await(() ->
                StubServers.TMDB_KEY.equals(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getKey())));
    }

    @Test
    public void splashRunsItsTimeThenOpensLanguage() {
        MainActivity activity = launch();
        assertTrue(activity.fragmentStack.peek() instanceof WelcomeFragment);
        // the splash interstitial (the ad stand-in) shows after the progress; the user closes it
        assertTrue(TestServers.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View close = dialog.isShowing()
                        ? dialog.getWindow().getDecorView().findViewWithTag("standin_ad_close") : null;
                if (close != null) {
                    // The clicks repeat on each poll because the interstitial may only show after
                    // the splash progress ends.
                    close.performClick();
                }
            }
            return activity.fragmentStack.peek() instanceof LanguageFragment;
        }));
        // The stack holds only the language screen, so it replaced the splash instead of stacking
        // on top of it.
        assertEquals(1, activity.fragmentStack.size());
    }
}
