/*
 * Immutable bundle of fetch settings: an expiry time, retry and feature-flag sub-objects and three
 * numeric tuning values, all set once by the constructor with no validation.
 */
package app.config;

public final class FetchSettings {
    /**
     * Epoch milliseconds as SettingsFactory fills it: current time plus one hour.
     */
    public final long expiresAt;
    public final RetrySettings retrySettings;
    public final FeatureFlags featureFlags;
    public final double multiplier;
    public final double backoffFactor;
    public final int maxAttempts;

    /**
     * Arguments map in order to expiresAt, retrySettings, featureFlags, multiplier, backoffFactor
     * and maxAttempts.
     */
    public FetchSettings(long j, RetrySettings retrySettings, FeatureFlags featureFlags, double d, double d2, int i2) {
        this.expiresAt = j;
        this.retrySettings = retrySettings;
        this.featureFlags = featureFlags;
        this.multiplier = d;
        this.backoffFactor = d2;
        this.maxAttempts = i2;
    }

    public static final class FeatureFlags {
        public final boolean allowCache;
        public final boolean allowRetry;
        public final boolean allowPrefetch;

        public FeatureFlags(boolean z, boolean z2, boolean z3) {
            this.allowCache = z;
            this.allowRetry = z2;
            this.allowPrefetch = z3;
        }
    }

    public static final class RetrySettings {
        public final int retryCount;

        public RetrySettings(int i) {
            this.retryCount = i;
        }
    }
}
