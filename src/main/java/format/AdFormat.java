/*
 * Four shared AdFormat instances, each carrying a name that toString returns.
 */
package format;

/**
 * An ad format (banner, interstitial, rewarded, native).
 */
public class AdFormat extends AdFormatType {
    public static final AdFormat BANNER = new AdFormat("BANNER");
    /**
     * This constant's name is "INTER", not "INTERSTITIAL".
     */
    public static final AdFormat INTERSTITIAL = new AdFormat("INTER");
    public static final AdFormat REWARDED = new AdFormat("REWARDED");
    public static final AdFormat NATIVE = new AdFormat("NATIVE");

    public AdFormat(String name) {
        super(name);
    }
}
