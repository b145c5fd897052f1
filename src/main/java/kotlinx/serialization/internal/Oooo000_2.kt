package kotlinx.serialization.internal

// Exposes a set of names.
public interface Oooo000_2 {
    /**
     * Results come back as a Set, so no name appears twice.
     */
    public fun OooO00o(): Set<String>
}
