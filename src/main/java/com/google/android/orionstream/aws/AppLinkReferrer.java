/*
 * Collects install attribution from three sources and reports each one to AnalyticsHub. start()
 * launches them one after another without waiting: the Install Referrer connection reports back
 * through responseOK, the Facebook deferred app link is fetched on the SDK executor and handled by
 * handleDeepLink, and the tracker attribution is read by retrieveInstallAttribution. The first two
 * finish asynchronously, so their events can arrive in any order. UserRole.INSTANCE's deep-link
 * flag is shared: both the referrer path and the app-link path can set it. An MMKV boolean picks
 * the tracker path: until recordAttribution stores it, every start() registers a callback, and
 * once it is stored the attribution is read synchronously.
 */
package com.google.android.orionstream.aws;

import app.ads.LogUtils;
import app.analytics.AnalyticsHub;
import app.log.core.TaggedLogger;
import app.log.host.HostCallLog;
import app.storage.MmkvHelper;
import app.tracker.lifecycle.TrackerSessionLifecycle;
import app.tracking.model.SyncedJsonHolder;
import app.tracking.model.TrackerMarker;

import android.content.Context;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.facebook.applinks.OooO00o_2;
import com.facebook.internal.Validate;
import com.kochava.tracker.Tracker;

import java.util.HashMap;
import java.util.Map;

public class AppLinkReferrer {

    /*
     * Logs analytics for a deferred Facebook app link that uses this app's scheme.
     */
    private static void handleDeepLink(AppLinkData appLinkData) {
        // A null value means there is no deferred link, so nothing is logged.
        if (appLinkData == null) {
            return;
        }

        Uri uri = appLinkData.getTargetUri();
        if (uri == null) {
            return;
        }

        // params starts with the URI parts from parserUri, and the link's ref is added under
        // "promotion" before the scheme is checked.
        Map<String, String> params = parserUri(uri);
        String refer = appLinkData.getRef();
        params.put("promotion", refer);

        // The lowercased constant is compared case-sensitively with getScheme(), so a link whose
        // scheme has capital letters logs nothing here.
        if ("CineCloud".toLowerCase().equals(uri.getScheme())) {
            UserRole.INSTANCE.setDeepLinkUser(true);

            AnalyticsHub.logEventWithParams("fb_deep_link", params);
            // The last path segment picks the extra event. For example, a matching link ending in
            // "/aeo" logs fb_campaign_type with type "aeo" and then fb_aeo. Any other segment, or
            // a null one (equalsIgnoreCase(null) is false), logs only fb_campaign_type.
            String path = uri.getLastPathSegment();
            Map<String, String> pathMap = LogUtils.singletonMap("type", path);
            pathMap.put("path", uri.getPath());
            AnalyticsHub.logEventWithParams("fb_campaign_type", pathMap);
            if ("install".equalsIgnoreCase(path)) {
                AnalyticsHub.logEventWithParams("fb_install", pathMap);

            } else if ("aeo".equalsIgnoreCase(path)) {
                AnalyticsHub.logEventWithParams("fb_aeo", pathMap);

            } else if ("vo".equalsIgnoreCase(path)) {
                AnalyticsHub.logEventWithParams("fb_vo", pathMap);
            }
        }


    }

    /*
     * Fetches the deferred app link data on the SDK executor.
     */
    private static void deferrerLink(Context context) {
        Validate.notNull(context, "context");
        Validate.notNull(context, "context");
        // The application id and the application context are taken on the calling thread. The
        // fetch then runs on the Facebook SDK executor, with handleDeepLink passed to OooO00o_2 as
        // its callback.
        String applicationId = FacebookSdk.getApplicationId();
        Context applicationContext = context.getApplicationContext();
        FacebookSdk.getExecutor().execute(
                new OooO00o_2(applicationContext, applicationId, AppLinkReferrer::handleDeepLink));
    }

    /*
     * Marks the attribution as recorded and logs it.
     * */
    private static void recordAttribution(TrackerMarker instance) {
        try {
            // The flag is stored before the event is built. From then on start() takes the
            // synchronous branch of retrieveInstallAttribution, even if the cast or logging below
            // throws.
            MmkvHelper.INSTANCE.putBoolean("12o8unf", true);
            Map<String, String> valueMap = new HashMap<>();

            valueMap.put("isAttributed", String.valueOf(false));
            valueMap.put("isFirstInstall", String.valueOf(false));
            valueMap.put("isRetrieved", String.valueOf(false));
            // raw is the only entry taken from the attribution. If the marker is not a
            // SyncedJsonHolder, the cast throws and the catch only prints the stack trace.
            valueMap.put("raw", String.valueOf(((SyncedJsonHolder) instance).getJsonObject()));
            AnalyticsHub.logEventWithParams("kcv_attribution_retrieve", valueMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A gclid key wins over any utm_source. Otherwise utm_source is matched case-insensitively
     * against exact values: "TikTok" gives UTM_TIKTOK, while "google-play", an empty value or a
     * missing key gives UTM_NONE.
     */
    private static UserRole.UTMSource parseUTMSource(Map<String, String> params) {
        if (params.containsKey("gclid")) {
            return UserRole.UTMSource.UTM_GCLID;
        }

        if (params.containsKey("utm_source")) {
            String plainText = params.get("utm_source");
            if (plainText == null || "".equals(plainText)) {
                return UserRole.UTMSource.UTM_NONE;
            }

            if ("apps.facebook.com".equalsIgnoreCase(plainText)) {
                return UserRole.UTMSource.UTM_FACEBOOK;
            }
            if ("tiktok".equalsIgnoreCase(plainText)) {
                return UserRole.UTMSource.UTM_TIKTOK;
            }
            if ("invite".equalsIgnoreCase(plainText)) {
                return UserRole.UTMSource.UTM_INVITE;
            }
            if ("update_cpc".equalsIgnoreCase(plainText)) {
                return UserRole.UTMSource.UTM_UPDATE;
            }

            // Both the encoded and the decoded form are checked, because responseOK splits the raw
            // referrer without URL-decoding it.
            if ("(not%20set)".equalsIgnoreCase(plainText) || "(not set)".equalsIgnoreCase(plainText)) {
                return UserRole.UTMSource.UTM_NOTSET;
            }

        }

        return UserRole.UTMSource.UTM_NONE;
    }

    private static Map<String, String> parserUri(Uri uri) {
        // Keys pathSegment, path, authority, host and scheme are always present, but their values
        // come straight from Uri and may be null, for example for an opaque URI.
        Map<String, String> params = LogUtils.singletonMap("pathSegment", uri.getLastPathSegment());
        params.put("path", uri.getPath());
        params.put("authority", uri.getAuthority());
        params.put("host", uri.getHost());
        params.put("scheme", uri.getScheme());
        return params;
    }


    /**
     * Called only from the setup callback when the response code is OK. It must run before
     * endConnection, because it reads from the still-connected client.
     */
    private static void responseOK(InstallReferrerClient referrerClient) {
        try {
            ReferrerDetails response = referrerClient.getInstallReferrer();
            String refer = response.getInstallReferrer();

            Map<String, String> valueMap = new HashMap<>();
            valueMap.put("refer", refer);
            // Example: "utm_source=tiktok&utm_medium=cpc" adds utm_source=tiktok and
            // utm_medium=cpc beside the full string under "refer". A piece without "=" maps to "",
            // and "a=b=c" keeps only "b".
            String[] parseValue = refer == null ? new String[0] : refer.split("&");
            for (String value : parseValue) {
                String[] split = value.split("=");
                valueMap.put(split[0], split.length > 1 ? split[1] : "");
            }
            AnalyticsHub.logEventWithParams("app_referrer", valueMap);

            // Review users are tagged "review" and skip classification, so the deep-link flag is
            // never set for them here.
            if (UserRole.INSTANCE.isReview()) {
                AnalyticsHub.logEventWithValue("app_user_type", "review");
                return;
            }

            // Every source other than UTM_NONE counts as paid, including UTM_NOTSET. Such users
            // are flagged, cpc_reason records the enum name (for example "UTM_TIKTOK"), and
            // app_cpc is logged after the user-type event.
            UserRole.UTMSource cpc = parseUTMSource(valueMap);
            if (cpc != UserRole.UTMSource.UTM_NONE) {
                UserRole.INSTANCE.setDeepLinkUser(true);
                valueMap.put("cpc_reason", cpc.name());
                if (cpc == UserRole.UTMSource.UTM_INVITE) {
                    AnalyticsHub.logEventAll("app_invite");
                    AnalyticsHub.logEventWithValue("app_user_type", "invite");
                } else if (cpc == UserRole.UTMSource.UTM_UPDATE) {
                    AnalyticsHub.logEventAll("app_update_cpc");
                    AnalyticsHub.logEventWithValue("app_user_type", "update_cpc");
                } else {
                    AnalyticsHub.logEventWithValue("app_user_type", "cpc");
                }

                AnalyticsHub.logEventWithParams("app_cpc", valueMap);
                return;
            }
            // Reached only when parseUTMSource returned UTM_NONE.
            AnalyticsHub.logEventWithParams("app_organic", valueMap);
            AnalyticsHub.logEventWithValue("app_user_type", "organic");

        } catch (Exception e) {
            // A failure such as getInstallReferrer throwing is only printed, and then no referrer
            // or user-type event is sent.
            e.printStackTrace();
        }
    }


    /*
     * Retrieve install attribution
     **/
    private static void retrieveInstallAttribution() {

        // Boolean.TRUE.equals treats a null value as false, so a missing key takes the callback
        // branch.
        boolean flag = Boolean.TRUE.equals(MmkvHelper.INSTANCE.getBoolean("12o8unf"));
        if (!flag) {
            Tracker tracker = Tracker.getInstance();
            ((Tracker) tracker).OooO0oO(attribution -> recordAttribution(attribution));
        } else {
            // Reads the attribution from the tracker's controller while holding the tracker lock.
            com.kochava.tracker.modules.internal.Module tracker = (Tracker) Tracker.getInstance();
            TrackerMarker result;
            synchronized (tracker.OooO00o) {
                TaggedLogger logger = Tracker.OooO;
                HostCallLog.log(logger, "Host called API: Get Attribution Results");
                // When the controller is null, a new empty SyncedJsonHolder is used, so
                // kcv_attribution_getter is still logged.
                if (tracker.getController() == null) {
                    logger.logger.log(logger.tag, 5, logger.prefix, "getInstallAttribution failure, SDK not started");
                    result = new SyncedJsonHolder();
                } else {
                    try {
                        result = ((TrackerSessionLifecycle) tracker.getController()).getSessionTracker();
                    } catch (Throwable e) {
                        TaggedLogger errorLogger = Tracker.OooO;
                        String message = "getInstallAttribution".concat(" failure, unknown exception occurred");
                        errorLogger.logger.log(errorLogger.tag, 5, errorLogger.prefix, message);
                        errorLogger.logger.log(errorLogger.tag, 5, errorLogger.prefix, e);
                        result = new SyncedJsonHolder();
                    }
                }
            }
            try {
                // Same fields as recordAttribution, but under a separate event name, so a
                // synchronous read can be told apart from a callback result.
                Map<String, String> valueMap = new HashMap<>();
                valueMap.put("isAttributed", String.valueOf(false));
                valueMap.put("isFirstInstall", String.valueOf(false));
                valueMap.put("isRetrieved", String.valueOf(false));
                valueMap.put("raw", String.valueOf(((SyncedJsonHolder) result).getJsonObject()));
                AnalyticsHub.logEventWithParams("kcv_attribution_getter", valueMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private static void startGoogleConnection(Context context) {
        // A new client is built for each call, from the context passed to start.
        final InstallReferrerClient referrerClient =
                InstallReferrerClient.newBuilder(context).build();

        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // For any other response code the referrer is not read; the connection is only
                // closed.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {

                    responseOK(referrerClient);
                }
                // The connection is closed after every setup result. The disconnect callback is
                // empty, so a lost service is never retried.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    /**
     * The calls return before their results arrive, so the call order does not decide the event
     * order.
     */
    public static void start(Context context) {

        startGoogleConnection(context);

        deferrerLink(context);

        retrieveInstallAttribution();
    }
}
