package app.billing.impl;

/**
 * Whether a sampled billing log record was sent in this process.
 */
public final class LogSampler {
    public static boolean sampled;

    private LogSampler() {
    }
}
