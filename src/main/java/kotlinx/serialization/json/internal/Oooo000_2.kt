package kotlinx.serialization.json.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.o000000O_2

// Records whether an absent element may be read in place of a missing value.
internal class Oooo000_2(descriptor: SerialDescriptor) {
    /**
     * Overwritten on every check, so it reflects only the most recently queried element.
     */
    var OooO0O0 = false
    val OooO00o: o000000O_2 = o000000O_2(descriptor, ::readIfAbsent)

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // An optional element always clears the flag.
        OooO0O0 = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        return OooO0O0
    }
}
