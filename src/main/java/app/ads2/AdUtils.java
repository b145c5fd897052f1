/*
 * Static helpers for an ad layer: dp and screen-size queries, an MD5-based cache file name, a
 * Firebase component factory, and main-thread dispatch. Every method taking a Function0 ends in
 * runOnMainThread, which runs the action inline on the main looper and otherwise posts it to one
 * shared Handler. The public statics (instances, interstitials, counter, billing client and
 * listener) are mutable state any caller can overwrite.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Subscriber;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlinx.serialization.OooO0o_2;

import component.AdComponent;

import registry.ComponentFactory;
import registry.ComponentContainer;

import state.Symbol;

import androidx.fragment.app.Fragment;

import app.billing.impl.PurchaseListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdUtils implements AdComponent, ComponentFactory {
    public static AdUtils instance;
    public static AdUtils cachedInstance;
    public static int loadCount;
    public static InterstitialAd interstitialAd;
    public static MaxInterstitialAd maxInterstitialAd;
    public static boolean initialized;
    public static final Symbol cancelledState = new Symbol("STATE_CANCELLED", 1);
    public static final Symbol completedState = new Symbol("STATE_COMPLETED", 1);
    public static final Symbol registeredState = new Symbol("STATE_REG", 1);
    public static final Symbol uninitializedState = new Symbol("UNINITIALIZED", 1);
    public static final Symbol nullState = new Symbol("NULL", 1);
    public static final AdUtils defaultInstance = new AdUtils();
    public static final OooO0o_2[] emptyItems = new OooO0o_2[0];


    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so f is scaled by display density; the added 0.5
     * makes a later int cast round to nearest, e.g. 10.3 dp at density 2.0 gives 20.6 + 0.5 =
     * 21.1, truncating to 21.
     */
    public static float dpToPx(Context context, float f) {
        return TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics()) + 0.5f;
    }

    /**
     * Real metrics cover the whole display including system bars, so this can be wider than
     * getDisplayWidthPixel.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    // MD5 hex of the URL, followed by its short file extension when there is one
    @Override
    public String cacheFileName(String url) {
        // 46 and 47 are '.' and '/'; an extension is kept only when the last dot follows the last
        // slash and lastIndexOf + 6 > length, i.e. at most four characters follow the dot, so
        // ".../clip.webm" keeps "webm" but ".../clip.jsonld" keeps nothing.
        int lastIndexOf = url.lastIndexOf(46);
        int lastIndexOf2 = url.lastIndexOf(47);

        String str = "";
        if (lastIndexOf != -1 && lastIndexOf > lastIndexOf2 && ((lastIndexOf + 2) + 4) > url.length()) {
            str = url.substring(lastIndexOf + 1);
        }
        String str2;
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(url.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // %02x prints a Byte unsigned in two digits, so -1 becomes "ff" and the 16-byte
                // digest always gives 32 characters.
                sb.append(String.format("%02x", new Object[]{b}));
            }
            str2 = sb.toString();
            // A URL ending in a dot yields an empty extension, so no trailing dot is appended.
            if (!TextUtils.isEmpty(str)) {
                str2 = str2 + "." + str;
            }
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is treated as unreachable and rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        return str2;

    }

    /**
     * FirebaseApp, Context and Subscriber must all be obtainable from the container before the
     * connector is built.
     */
    @Override
    public Object getComponent(ComponentContainer componentContainer) {
        // The analytics connector registrar's factory, in the served Firebase API's form.
        return AnalyticsConnectorImpl.getInstance(componentContainer.get(FirebaseApp.class),
                componentContainer.get(Context.class), componentContainer.get(Subscriber.class));
    }

    // ---- Members the callers use (added; the obfuscated body named them in many packages) ----

    /** Billing: the client StreamApplication.init() creates (billing.StoreBillingClient) and its listener. */
    public static Object billingClient;
    /** Purchases are not handled by the app: updates are ignored (the billing stand-in answers unpaid). */
    public static PurchaseListener billingListener = (billingResult, purchases) -> { };

    /**
     * Created at class load on the main looper, so posted actions run on the main thread in
     * posting order.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs the action on the main thread: at once when already there, else posted. */
    public static void runOnMainThread(Object owner, Function0<Unit> action) {
        if (action == null) return;
        // On the main thread the action finishes before this returns; from any other thread the
        // caller returns first and the action runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            mainHandler.post(action::invoke);
        }
    }

    /**
     * These aliases behave exactly like runOnMainThread, including its inline-versus-posted
     * timing.
     */
    public static void runOnUiThread(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void invokeAction(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void runAfterAd(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void runAction(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void runWithAd(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void runWithAdV3(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void runWithFragment(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void load(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void loadAd(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void showAdByFormat(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    public static void execute(Object owner, Function0<Unit> action) { runOnMainThread(owner, action); }

    /** Runs the action on the main thread only while the fragment is still added. */
    public static void runIfAlive(final Fragment fragment, final Function0<Unit> action) {
        // isAdded is checked when the wrapped action runs, not when queued, so a fragment removed
        // while the post waits skips it; a null fragment never runs it.
        runOnMainThread(fragment, () -> {
            if (fragment != null && fragment.isAdded()) action.invoke();
            return Unit.INSTANCE;
        });
    }

    public static int screenWidth(Context context) { return getScreenWidth(context); }

    /**
     * Reads the resources' display metrics rather than the real display, unlike getScreenWidth.
     */
    public static int getDisplayWidthPixel(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A tablet: smallest width of at least 600 dp. */
    public static boolean isTablet(Context context) {
        // A null context gives false; smallestScreenWidthDp is the shorter side, so a 360x800 dp
        // phone is false in both orientations.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A large screen (screen layout size large or more). */
    public static boolean isLargeScreen(Context context) {
        // The mask keeps only the size bits, and since size values rise from small to xlarge, this
        // accepts large and xlarge.
        return context != null && (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The extended (tablet) layout mode. */
    public static boolean useExtendedMode(Context context) { return isTablet(context); }
}
