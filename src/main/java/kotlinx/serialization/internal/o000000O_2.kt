package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Renamed piece of kotlinx.serialization that no library has: marks which elements of a
 * descriptor were read; an element never marked is read with readIfAbsent when it is optional.
 */
class o000000O_2(
    val descriptor: SerialDescriptor,
    private val readIfAbsent: (SerialDescriptor, Int) -> Boolean
) {
    private val marked = BooleanArray(descriptor.elementsCount)

    fun mark(index: Int) {
        marked[index] = true
    }

    /** The first element index that was not marked and must be read, or -1. */
    fun nextUnmarkedIndex(): Int {
        for (i in marked.indices) {
            if (!marked[i] && readIfAbsent(descriptor, i)) {
                marked[i] = true
                return i
            }
        }
        return -1
    }
}
