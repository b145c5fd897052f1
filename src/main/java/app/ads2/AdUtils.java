package app.ads2;

import app.ads.LogUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlinx.serialization.OooO0o_2;

import component.AdComponent;

import registry.ComponentFactory;
import registry.ComponentContainer;

import state.Symbol;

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
     * Unit 1 is COMPLEX_UNIT_DIP. The added 0.5 makes a later int cast round to nearest, e.g. 3 dp
     * at density 1.5 gives 5.0.
     */
    public static float dpToPx(Context context, float f) {
        return TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics()) + 0.5f;
    }

    /**
     * getRealMetrics reports the full display, system bars included, not just the app window.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    // MD5 hex of the URL, followed by its short file extension when there is one
    @Override
    public String cacheFileName(String url) {
        // 46 is '.' and 47 is '/', so a dot before the last slash never starts an extension.
        int lastIndexOf = url.lastIndexOf(46);
        int lastIndexOf2 = url.lastIndexOf(47);

        String str = "";
        // Keeps extensions of at most four characters: "a.jpeg" keeps "jpeg", "a.png?x=1" keeps
        // none.
        if (lastIndexOf != -1 && lastIndexOf > lastIndexOf2 && ((lastIndexOf + 2) + 4) > url.length()) {
            str = url.substring(lastIndexOf + 1);
        }
        String str2;
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(url.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // %x prints a negative Byte as unsigned, so every byte gives two digits and the
                // hash part is 32 characters.
                sb.append(String.format("%02x", new Object[]{b}));
            }
            str2 = sb.toString();
            if (!TextUtils.isEmpty(str)) {
                str2 = LogUtils.concat3(str2, ".", str);
            }
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this should not occur.
            throw new IllegalStateException(e);
        }
        return str2;

    }

    @Override
    public Object getComponent(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
