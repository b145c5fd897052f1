package kotlinx.serialization.internal

/**
 * Renamed piece of kotlinx.serialization that no library has: OooO0OO makes room in a builder for
 * one more element.
 */
object o00O00o0_2 {
    @JvmStatic
    fun OooO0OO(builder: o00Oo00_2) {
        builder.ensureCapacity(builder.OooO0O0 + 1)
    }
}
