/*
 * Static holder of the current PlayerOptions; install replaces them, and getOptions never returns
 * null.
 */
package app.player.config;

/**
 * Holds the global PlayerOptions; install replaces them.
 */
public final class PlayerOptionsRegistry {
    private static PlayerOptions options;

    public static void install(PlayerOptions newOptions) {
        options = newOptions;
    }

    public static PlayerOptions getOptions() {
        // Also covers install(null).
        if (options == null) {
            options = new PlayerOptions(new PlayerOptions.Builder());
        }
        return options;
    }
}
