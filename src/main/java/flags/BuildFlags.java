package flags;

/**
 * Build-time switches: enforceDefaultLogSource sends every event to the default log source.
 */
public final class BuildFlags {
    public static boolean enforceDefaultLogSource = false;

    private BuildFlags() {
    }
}
