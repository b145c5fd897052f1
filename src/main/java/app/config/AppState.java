package app.config;

/**
 * Process-wide flags.
 */
public final class AppState {
    /** Set once the global player options are installed (LivePlayerActivity). */
    public static boolean playerInitialized = false;
}
