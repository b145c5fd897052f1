/*
 * Top-level helpers for hex parsing, slot-index lookup, corner distances, dp conversion,
 * progression bounds, hashing, Result handling and serialization errors. The ResultUtils object
 * holds the shared constants. Its CLOSED symbol is the marker that findSegment compares against
 * the list tail and returns once no more segments can be appended. The functions share no other
 * state, and each computes its result only from its arguments or a platform singleton such as the
 * main looper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
// Segment and ConcurrentLinkedListNode are kotlinx.coroutines internals (findSegment below).
package com.google.android.orionstream.unit

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque
import kotlin.math.hypot
import kotlin.reflect.KClass
import kotlinx.coroutines.internal.ConcurrentLinkedListNode
import kotlinx.coroutines.internal.Segment
import kotlinx.serialization.SerializationException
import markers.Symbol
import table.SlotTable

/**
 * As a Gson ObjectConstructor, each construct() call returns a new, empty ArrayDeque, so no two
 * constructed values share a deque.
 */
object ResultUtils : ObjectConstructor<Any> {
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * findSegment compares against this instance by identity (===), so only this exact object
     * marks a closed list.
     */
    val CLOSED: Symbol = Symbol("CLOSED", 1)

    override fun construct(): Any {
        return ArrayDeque<Any>()
    }
}

// Binary search for offset + 1; returns the matching index or the insertion point.
fun SlotTable.findSlotIndex(offset: Int): Int {
    // With indices 2, 5, 9 and right starting at 2, offset 4 searches for 5 and returns 1. Offset
    // 5 searches for 6, misses, and returns the insertion point 2.
    val startIndex = offset + 1
    var left = 0
    var right = slots.size - 1
    val anchorIndices = indices
    while (left <= right) {

        // An unsigned shift keeps the midpoint correct even when left + right overflows into the
        // sign bit.
        val mid = (left + right).ushr(1)
        val midValue = anchorIndices[mid]
        if (midValue < startIndex) {
            left = mid + 1
        } else if (midValue > startIndex) {
            right = mid - 1
        } else {
            return mid
        }
    }
    return left
}

// 将hex字符转换为16进制数
fun hexDigitValue(c: Char): Int {
    // Upper and lower case are both accepted, so 'c' gives 99 - 97 + 10 = 12 and 'C' gives 67 - 65
    // + 10 = 12. Any other character throws.
    return when (c) {
        in '0'..'9' -> c.code - 48
        in 'a'..'f' -> c.code - 97 + 10
        in 'A'..'F' -> c.code - 65 + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

fun <T> failure(error: Throwable): Result<T> {
    return Result.failure(error)
}

// Distance from the given point to the farthest corner of the rectangle.
fun maxCornerDistance(
    offsetCenterX: Float,
    offsetCenterY: Float,
    maxWidth: Float,
    maxHeight: Float
): Float {
    // The corners are taken in the order (0,0), (w,0), (w,h), (0,h).
    val p0 = 0f
    val p1 = 0f
    val p2 = maxWidth
    val p3 = 0f
    val p4 = maxWidth
    val p5 = maxHeight
    val p6 = 0f
    val p7 = maxHeight

    val distance1 =
        hypot((p0 - offsetCenterX).toDouble(), (p1 - offsetCenterY).toDouble()).toFloat()
    val distance2 =
        hypot((p2 - offsetCenterX).toDouble(), (p3 - offsetCenterY).toDouble()).toFloat()
    val distance3 =
        hypot((p4 - offsetCenterX).toDouble(), (p5 - offsetCenterY).toDouble()).toFloat()
    val distance4 =
        hypot((p6 - offsetCenterX).toDouble(), (p7 - offsetCenterY).toDouble()).toFloat()
    // For point (1,1) in a 4 by 3 rectangle, the distances are about 1.41, 3.16, 3.61 and 2.24, so
    // 3.61 from (w,h) is returned. On ties the later corner wins, which returns the same value.
    return if (distance1 > distance2 && distance1 > distance3 && distance1 > distance4) distance1
    else if (distance2 > distance3 && distance2 > distance4) distance2
    else if (distance3 > distance4) distance3
    else distance4
}

// Walks the segment list until a live segment with at least the given id is reached,
// appending new segments where the list ends.
inline fun <SegmentType : Segment<SegmentType>> findSegment(
    oldSegment: SegmentType,
    id: Long,
    createNewSegment: (Long, SegmentType) -> SegmentType,
): Any {

    var segment: SegmentType = oldSegment
    // Each pass moves one segment forward and ends on a segment that is neither behind the wanted
    // id nor marked removed, unless the list is closed first.
    while (segment.id < id || segment.isRemoved) {
        val next = segment.nextOrClosed

        if (next === ResultUtils.CLOSED) return ResultUtils.CLOSED

        @Suppress("UNCHECKED_CAST")
        var newSegment: SegmentType? = next as SegmentType?

        if (newSegment == null) {
            // Each appended segment gets its predecessor's id plus one, so ids grow by one along
            // the appended tail.
            newSegment = createNewSegment(segment.id + 1L, segment)

            // link the new segment unless another one was linked first
            var linked = false
            // Retries until this thread links its segment or sees that some next value is already
            // set. Losing the race falls to continue, which rereads nextOrClosed and walks onto
            // the winner's segment or CLOSED.
            while (true) {
                if (segment.trySetNext(newSegment)) {
                    linked = true
                    break
                }
                if (segment.nextOrClosed != null) {
                    break
                }
            }
            if (!linked) continue

            // Runs only after this thread linked the new segment, and only if the segment it left
            // is marked removed.
            if (segment.isRemoved) { // cleanup
                segment.remove()
            }
        }
        segment = newSegment
    }
    return segment
}

fun dpToPx(dp: Int, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
    // gives 27.5 + 0.5 = 28.
    return (dp * scale + 0.5f).toInt()
}

fun finalElement(
    start: Int,
    end: Int,
    step: Int
): Int {
    // Returns the last value a progression from start toward end actually reaches. With step 3,
    // start 0 and end 10, the normalized mods are 1 and 0, so diff is 1 and the result is 9. With
    // step -3, start 10 and end 0, the result is 0 + 1 = 1. A start already at or past end returns
    // end unchanged.
    return when {
        step > 0 -> {
            if (start >= end) end
            else {
                val endMod = end % step
                val startMod = start % step
                // Kotlin's % keeps the dividend's sign, so negative remainders are shifted up by
                // step. For example, -1 % 3 = -1 becomes 2.
                val diff = ((if (endMod < 0) endMod + step else endMod) -
                        (if (startMod < 0) startMod + step else startMod)) % step
                end - (if (diff < 0) diff + step else diff)
            }
        }

        step < 0 -> {
            if (start <= end) end
            else {
                val modulus = -step
                val startMod = start % modulus
                val endMod = end % modulus
                val diff = ((if (startMod < 0) startMod + modulus else startMod) -
                        (if (endMod < 0) endMod + modulus else endMod)) % modulus
                end + (if (diff < 0) diff + modulus else diff)
            }
        }

        else -> throw IllegalArgumentException("Step is zero.")
    }
}

fun postOnMainThread(r: Runnable) {
    val delayInMillis: Long = 0
    // Even when called on the main thread, the runnable is queued and runs on a later turn of the
    // main looper rather than inline.
    Handler(Looper.getMainLooper()).postDelayed(r, delayInMillis)
}

// Scrambles the bits of a hash code.
fun spreadHash(hash: Int): Int {
    // The products are computed in Long and then truncated to Int, keeping only the low 32 bits.
    return (Integer.rotateLeft((hash * -862048943L).toInt(), 15) * 461845907L).toInt()
}

fun hashOfObject(key: Any?): Int {
    // Kotlin's Any?.hashCode() yields 0 for null, so a null key hashes to spreadHash(0), which is
    // 0.
    val hash = spreadHash(key.hashCode())
    return hash
}

fun Result<*>.throwOnFailure() {
    // A successful Result returns normally, and a failed one rethrows its stored exception
    // unchanged.
    exceptionOrNull()?.let { throw it }
}

fun throwSubtypeNotRegistered(
    subClassName: String?,
    baseClass: KClass<*>
): Unit {
    val scope = "in the scope of '${baseClass.simpleName}'"
    // The message depends on whether subClassName is null, and the function always throws, so its
    // Unit result is never returned.
    val message = if (subClassName == null)
        "Class discriminator was missing and no default polymorphic serializers were registered $scope"
    else
        "Class '$subClassName' is not registered for polymorphic serialization $scope.\nMark the base class as 'sealed' or register the serializer explicitly."
    throw SerializationException(message)
}
