/*
 * Robolectric tests of the app's platform hooks, each driven as the system would drive it. They
 * cover an FCM message delivered to the manifest's messaging service and the notification service
 * started at launch. They also cover an update prompt raised by a modified config served from a
 * temporary ConfigServer, install attribution from a referrer handed over before the Application
 * starts, and the billing client connected at start. A Recorder added to AnalyticsHub's platforms
 * captures analytics events and is removed in finally blocks, so later tests see no extra
 * listener. The helpers wait through TestServers.await and restore shared state afterwards.
 */
package com.google.android.orionstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.service.MyFirebaseMessagingService;
import com.google.android.orionstream.service.NotifyService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jetbrains.annotations.NotNull;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.ads2.AdUtils;
import app.analytics.AnalyticsHub;
import app.analytics.EventTracker;
import billing.StoreBillingClient;
import dialog.LineDialogBuilder;
import stubs.server.ConfigServer;
import stubs.server.InstallReferrerStandIn;
import stubs.server.StubServers;
import testsupport.Screens;
import testsupport.TestServers;

/**
 * Push notification, foreground notification service, update prompt, install attribution,
 * billing.
 */
@RunWith(testsupport.AppTestRunner.class)
public class PlatformTest extends testsupport.AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the class so that config and other requests made during app start reach
        // the stubs.
        StubServers.startAll();
    }

    /** Events the app sends to its analytics platforms, as "event" or "event=value". */
    private static final class Recorder implements EventTracker {
        /**
         * Filled by logEvent; for example logEvent("app_user_type", "cpc", params) adds
         * "app_user_type=cpc", and a null value adds the bare event name.
         */
        final List<String> events = new ArrayList<>();

        /**
         * Recording needs no setup, so init does nothing.
         */
        @Override
        public void init(@NotNull Application application) {
        }

        @Override
        public void logEvent(@NotNull String event, String value, Map<String, String> params) {
            events.add(value == null ? event : event + "=" + value);
        }
    }

    private static TextView text(View root, int id) {
        // Returns null when root has no view with that id, and the following getText() then fails
        // the test.
        return root.findViewById(id);
    }

    @Test
    public void pushMessageShowsNotificationThatOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // the user allowed notifications when the app asked
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Added before the message is handled so the notify events are captured; removing it in
        // finally keeps it out of other tests.
        Recorder recorder = new Recorder();
        AnalyticsHub.INSTANCE.getPlatforms().add(recorder);
        try {
            // FCM hands the message to the service the manifest registers for MESSAGING_EVENT
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            // Resolving through the package manager checks the manifest entry instead of naming
            // the service directly.
            ResolveInfo info = app.getPackageManager().resolveService(event, 0);
            assertEquals(MyFirebaseMessagingService.class.getName(), info.serviceInfo.name);
            MyFirebaseMessagingService service =
                    Robolectric.buildService(MyFirebaseMessagingService.class, event).create().get();
            Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("from", "/topics/base")
                    .putExtra("title", "Iron Harbor is out")
                    .putExtra("body", "Watch it tonight")
                    .putExtra("image", "https://example.invalid/poster.png");
            // The assertions below run without waiting, so the notification must already be posted
            // when handleIntent returns.
            service.handleIntent(message);

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Looks the notification up through the shadow by id 888; null means nothing was
            // posted under that id.
            Notification notification = Shadows.shadowOf(manager).getNotification(888);
            assertNotNull("no notification posted", notification);
            assertEquals("channel_social_1", notification.getChannelId());
            assertNotNull(manager.getNotificationChannel("channel_social_1"));
            // Inflating the custom RemoteViews lets the test read the title and body text as the
            // user would see them.
            View shown = notification.contentView.apply(app, null);
            assertEquals("Iron Harbor is out", text(shown, com.youth.banner.R.id.title).getText().toString());
            assertEquals("Watch it tonight", text(shown, R.id.body).getText().toString());
            // getSavedIntent exposes the intent wrapped by the PendingIntent, so the tap target
            // can be checked.
            Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            assertTrue(recorder.events.toString(), recorder.events.contains("f_notify"));
            assertTrue(recorder.events.contains("f_fcm_received"));
        } finally {
            AnalyticsHub.INSTANCE.getPlatforms().remove(recorder);
        }
    }

    @Test
    public void startStartsForegroundNotificationService() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the app. The loop then drains the recorded service starts until it finds
        // NotifyService, skipping intents that have no component.
        Screens.launch();
        Intent started = null;
        for (Intent i = Shadows.shadowOf(app).getNextStartedService(); i != null && started == null;
                i = Shadows.shadowOf(app).getNextStartedService()) {
            if (i.getComponent() != null && NotifyService.class.getName().equals(i.getComponent().getClassName())) {
                started = i;
            }
        }
        assertNotNull("NotifyService was not started", started);
        // Robolectric records the start; the system would then create the service
        NotifyService service = Robolectric.buildService(NotifyService.class, started).create().get();
        // Set when the service calls startForeground; null means the service never went
        // foreground.
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull("the service did not go foreground", notification);
        assertEquals("Notification", notification.getChannelId());
        assertEquals(app.getString(R.string.str_settings),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        View shown = notification.contentView.apply(app, null);
        assertEquals(app.getString(R.string.app_name), text(shown, R.id.tvTitle).getText().toString());
    }

    /** The update prompt shown over the main screen of this launch (earlier launches' activities also listen). */
    private static LineDialogBuilder updateDialog(MainActivity activity) {
        // A one-slot array lets the lambda hand back the dialog it found.
        LineDialogBuilder[] found = new LineDialogBuilder[1];
        TestServers.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Keeps only this launch's activity and dialogs that have a yes button, so prompts
                // from earlier launches and other LineDialogBuilder dialogs are ignored.
                if (d instanceof LineDialogBuilder && d.isShowing()
                        && ((LineDialogBuilder) d).getHostActivity() == activity
                        && d.findViewById(R.id.btnYes) != null) {
                    found[0] = (LineDialogBuilder) d;
                }
            }
            return found[0] != null;
        });
        // The result of await is not asserted; this check reports a timeout with a readable
        // message.
        assertNotNull("no update prompt", found[0]);
        return found[0];
    }

    /**
     * Launches the app to its main screen with the stub's config asking for an update of the
     * package NEXT (force or not); runs check on that launch's activity, then puts the stub's
     * own config back. The config server serves any config file: this one is the stub's config
     * with other update info.
     */
    private static void withUpdateConfig(boolean force, Consumer<MainActivity> check) throws Exception {
        // Starts from the stub's own config so that only updateInfo differs: enable, force and
        // pack are overwritten.
        JsonObject config = JsonParser.parseString(StubServers.config.configJson()).getAsJsonObject();
        JsonObject update = config.getAsJsonObject("updateInfo");
        update.addProperty("enable", true);
        update.addProperty("force", force);
        update.addProperty("pack", NEXT);
        Path file = Files.createTempFile("config-update", ".json");
        Files.write(file, config.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take a free port, and start() returns the URL to point the app
        // at.
        ConfigServer server = new ConfigServer(0, file);
        // Saved so that finally can put the original config URL back.
        String url = System.getProperty("app.config.url");
        try {
            System.setProperty("app.config.url", server.start());
            // the last fetched config, as a returning user has it
            AwsConfig.INSTANCE.request();
            // Waits until the app's config holds NEXT as pack, so the new config is in place
            // before the main screen opens.
            assertTrue(TestServers.await(() -> NEXT.equals(AwsConfig.INSTANCE.getAwsModel().getUpdateInfo().getPack())));
            check.accept((MainActivity) Screens.toMain().requireActivity());
        } finally {
            // Undoes the setup. The config is then fetched again, and the wait for NEXT to
            // disappear leaves the stub's config in place for later tests.
            System.setProperty("app.config.url", url);
            server.stop();
            Files.deleteIfExists(file);
            AwsConfig.INSTANCE.request();
            TestServers.await(() -> !NEXT.equals(AwsConfig.INSTANCE.getAwsModel().getUpdateInfo().getPack()));
        }
    }

    /**
     * The package the prompt must send the user to; the wait in finally for it to disappear needs
     * the stub's own pack to differ from it.
     */
    private static final String NEXT = "com.example.orionstream.next";

    @Test
    public void updatePromptOpensStorePageOfConfigPackage() throws Exception {
        withUpdateConfig(false, activity -> {
            LineDialogBuilder dialog = updateDialog(activity);
            View content = dialog.getContentView();
            assertEquals(activity.getString(R.string.str_update_required),
                    text(content, com.youth.banner.R.id.title).getText().toString());
            assertEquals(activity.getString(R.string.str_new_version_msg),
                    text(content, R.id.tvContent).getText().toString());
            assertEquals(View.VISIBLE, content.findViewById(R.id.btnCancel).getVisibility());

            // Cleared so that the next started activity read afterwards comes from the yes click.
            Shadows.shadowOf(activity).clearNextStartedActivities();
            content.findViewById(R.id.btnYes).performClick();
            Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse("market://details?id=" + NEXT), store.getData());
            // The yes button leaves a non-forced prompt open; only cancel closes it.
            assertTrue(dialog.isShowing());
            content.findViewById(R.id.btnCancel).performClick();
            assertFalse(dialog.isShowing());
        });
    }

    @Test
    public void forcedUpdatePromptHasNoCancel() throws Exception {
        withUpdateConfig(true, activity -> {
            View content = updateDialog(activity).getContentView();
            // With force set to true, the cancel button is gone and only the yes button remains.
            assertEquals(View.GONE, content.findViewById(R.id.btnCancel).getVisibility());
            assertEquals(View.VISIBLE, content.findViewById(R.id.btnYes).getVisibility());
        });
    }

    /**
     * UserRole keeps the install's kind in memory, as a process does: each test is a new start of
     * the app, so it begins unset.
     */
    private static void newProcessUserRole() throws Exception {
        // Reflection clears the static field so each test starts with no install kind, as a fresh
        // process would.
        java.lang.reflect.Field field = UserRole.class.getDeclaredField("deepLinkUser");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Starts the app (the Application starts lazily in these tests) with the Play Store handing
     * over the referrer; returns the user type the attribution reported.
     */
    private static String userTypeOfInstallFrom(String referrer) throws Exception {
        newProcessUserRole();
        // Must run before the Application is created; with lazy loading, onCreate runs at the
        // getApplication() call below.
        InstallReferrerStandIn.installBeforeStart(referrer);
        Recorder recorder = new Recorder();
        AnalyticsHub.INSTANCE.getPlatforms().add(recorder);
        try {
            // StreamApplication.onCreate starts AppLinkReferrer
            assertNotNull(RuntimeEnvironment.getApplication());
            String[] type = new String[1];
            assertTrue(TestServers.await(() -> {
                // Takes the first app_user_type event, so "app_user_type=cpc" leaves type[0] as
                // "cpc".
                recorder.events.stream().filter(e -> e.startsWith("app_user_type="))
                        .findFirst().ifPresent(e -> type[0] = e.substring("app_user_type=".length()));
                return type[0] != null;
            }));
            return type[0];
        } finally {
            AnalyticsHub.INSTANCE.getPlatforms().remove(recorder);
        }
    }

    /**
     * Lazy loading keeps the Application from starting before the test installs the referrer.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void campaignReferrerMakesCpcUser() throws Exception {
        try {
            assertEquals("cpc", userTypeOfInstallFrom("utm_source=apps.facebook.com&utm_campaign=spring"));
            assertTrue(UserRole.INSTANCE.isCPCUser());
        } finally {
            // Reset again so the role set by this test does not carry into later tests.
            newProcessUserRole();
        }
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void campaignReferrerEndingInAnEmptyValueMakesCpcUser() throws Exception {
        try {
            // a campaign link whose last parameter was left empty
            assertEquals("cpc", userTypeOfInstallFrom("utm_source=apps.facebook.com&utm_campaign=spring&utm_term="));
            assertTrue(UserRole.INSTANCE.isCPCUser());
        } finally {
            newProcessUserRole();
        }
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void storeListingReferrerMakesOrganicUser() throws Exception {
        try {
            // the Play Store's referrer for an install from the store's own listing
            assertEquals("organic", userTypeOfInstallFrom("utm_source=google-play&utm_medium=organic"));
            assertFalse(UserRole.INSTANCE.isCPCUser());
        } finally {
            newProcessUserRole();
        }
    }

    @Test
    public void billingConnectsAtStartAndReportsNotSubscribed() {
        Application app = RuntimeEnvironment.getApplication();
        // StreamApplication.init() runs on the main looper after onCreate
        assertTrue(TestServers.await(() -> AdUtils.billingClient instanceof StoreBillingClient
                && ((StoreBillingClient) AdUtils.billingClient).client.applicationContext == app));
        StoreBillingClient client = (StoreBillingClient) AdUtils.billingClient;
        // Setup did not succeed in this environment, so the client never becomes ready.
        assertFalse(client.isReady());
        // setup ended with "billing unavailable" (3): nothing is paid
        assertTrue(ShadowLog.getLogsForTag("StoreBilling").stream()
                .anyMatch(l -> l.msg.contains("BillingResult{3,")));
        // Without working billing, no subscription is recorded.
        assertFalse(AwsConfig.INSTANCE.isSubscribed());
    }
}
