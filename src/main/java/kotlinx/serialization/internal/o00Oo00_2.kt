package kotlinx.serialization.internal

/**
 * Renamed piece of kotlinx.serialization that no library has: the builder of an unsigned long
 * array (OooO00o the storage, OooO0O0 the next position).
 */
@OptIn(ExperimentalUnsignedTypes::class)
open class o00Oo00_2(initial: ULongArray) {
    var OooO00o: ULongArray = initial

    @JvmField
    var OooO0O0: Int = initial.size

    /** Grows the storage to hold at least requiredCapacity elements. */
    fun ensureCapacity(requiredCapacity: Int) {
        if (OooO00o.size < requiredCapacity) {
            OooO00o = OooO00o.copyOf(maxOf(requiredCapacity, OooO00o.size * 2))
        }
    }

    fun build(): Any = OooO00o.copyOf(OooO0O0)
}
