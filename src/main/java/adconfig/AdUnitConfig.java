package adconfig;

import com.google.android.orionstream.aws.AdUnits;
import com.google.android.orionstream.aws.AwsConfig;

/**
 * The ad unit ids in force, read from the remote config (AwsConfig.adUnits) for the mediation the
 * config selects: adInter for interstitials, adNative for natives.
 */
public final class AdUnitConfig {
    private AdUnitConfig() {}

    private static AdUnits units() {
        return AwsConfig.INSTANCE.getAdUnits();
    }

    /** The interstitial unit. */
    public static String interstitialAdId() {
        return units().getAdInter();
    }

    public static String interstitialUnitId() {
        return interstitialAdId();
    }

    public static String getAdUnitId() {
        return interstitialAdId();
    }

    /** The guide page uses the interstitial unit. */
    public static String getInterstitialGuideId() {
        return interstitialAdId();
    }

    /** The native unit. */
    public static String getNativeAdUnitId() {
        return units().getAdNative();
    }

    public static String getDefaultNative() {
        return getNativeAdUnitId();
    }
}
