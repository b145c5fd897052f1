/*
 * Provides binary searches over primitive arrays, shared empty arrays, share-message text and
 * delivery of failures from undelivered-element handlers. The searches only read the first size
 * entries of a sorted array. buildShareText reads the user role and application context each time
 * it is called. sendUndelivered relies on callUndeliveredHandlerIgnoreCrash to turn a handler
 * failure into an exception, which is then reported to the coroutine context.
 */
package app.share

import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.aws.UserRole

import kotlinx.coroutines.handleCoroutineException

import kotlin.coroutines.CoroutineContext


import core.UndeliveredElementException

import app.application.MainApplication

import handlers.ElementHandler

object ShareHelper {
    // Returns the index of value, or the inverted insertion point when it is absent.
    @JvmStatic
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        // Searches only indices 0 to size-1, which must be sorted ascending. For [2,5,9] with size
        // 3, value 5 returns 1, and value 6 ends with low 2 and returns -3.
        var high = size - 1
        var low = 0
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            when {
                midValue < value -> low = mid + 1
                // Reached only when midValue is neither less nor greater, meaning it is equal.
                midValue <= value -> return mid
                else -> high = mid - 1
            }
        }
        return low.inv()
    }

    // Returns the index of value, or the inverted insertion point when it is absent.
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        // Follows the same contract as the Int search: a result of -(insertion point) - 1 marks a
        // value that is absent.
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            when {
                midValue < value -> low = mid + 1
                midValue <= value -> return mid
                else -> high = mid - 1
            }
        }
        return low.inv()
    }

    @JvmStatic
    fun buildShareText(ref: String): String {
        return """
                ${
            if (UserRole.isDeepLinkUser()) {
                MainApplication.contextHolder.getContext().getString(R.string.str_share_infor_watch)
            } else {
                MainApplication.contextHolder.getContext().getString(R.string.str_share_infor_track)
            }}
                
                ${
            if (UserRole.isDeepLinkUser()) ref else "https://play.google.com/store/apps/details?id=your.app.id"
        }
                """.trimIndent()
    }

    @JvmField
    val EMPTY_LONGS = LongArray(0)

    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /**
     * Returns cause unchanged when the handler succeeds. On failure, it attaches the throwable to
     * an existing cause as suppressed, but creates a new exception when cause is null or already
     * wraps that same throwable.
     */
    @JvmStatic
    fun callUndeliveredHandlerIgnoreCrash(
        handler: ElementHandler,
        msg: Any?,
        cause: UndeliveredElementException?
    ): UndeliveredElementException? {
        try {
            handler.invoke(msg)
        } catch (thr: Throwable) {
            if (cause != null && cause.cause !== thr) {
                cause.addSuppressed(thr)
            } else {
                return UndeliveredElementException("Exception in undelivered element handler for $msg", thr)
            }
        }
        return cause
    }

    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun sendUndelivered(handler: ElementHandler, msg: Any?, context: CoroutineContext) {
        callUndeliveredHandlerIgnoreCrash(handler, msg, null)?.apply { handleCoroutineException(context, this) }
    }
}
