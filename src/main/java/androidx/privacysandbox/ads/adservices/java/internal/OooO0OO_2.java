package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * Renamed holder (no library has it): the global player-manager class that the live player sets
 * (OooO0Oo), and the index checks that the int list views call (OooO, OooOOO0).
 */
public final class OooO0OO_2 {
    /** Player manager class chosen for GSY players (LivePlayerActivity sets Exo2PlayerManager). */
    public static Class<?> OooO0Oo;

    /** Checks that index is a valid element index of a list of this size; returns it. */
    public static int OooO(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Checks that [start, end) is a valid range of a list of this size. */
    public static void OooOOO0(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must be within [0, " + size + "]");
        }
    }
}
