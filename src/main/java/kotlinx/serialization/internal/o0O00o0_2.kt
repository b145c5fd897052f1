package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Renamed piece of kotlinx.serialization that no library has: OooO00o is the serializer of
 * ULong.
 */
object o0O00o0_2 {
    @JvmField
    val OooO00o: KSerializer<ULong> = ULong.serializer()
}
