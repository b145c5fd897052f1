package androidx.fragment.app;

/**
 * Renamed piece that no library has: a string builder of a given capacity that starts with a
 * prefix.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static StringBuilder OooO0oO(int capacity, String prefix) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        return sb;
    }
}
