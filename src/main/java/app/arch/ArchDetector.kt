/*
 * Collects unrelated static helpers. The main one reads the ELF header of the system C library and
 * maps its machine field to a small integer code cached in the shared archType field. Another
 * compares a requested ABI against the device's primary and secondary ABI strings. The rest wrap
 * URL decoding, polymorphic serializer lookup, a null fallback, array iteration, coroutine task
 * resumption and a view tag setter. Only archType is shared state; the other helpers keep none and
 * can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.arch

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.cine.cloud.movie.free.taballa.R
import app.lifecycle.SavedStateOwner
import com.google.android.orionstream.unit.ResultUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

object ArchDetector {
    @JvmField
    var archType = 1

    @JvmStatic
    @Synchronized
    fun detectArchitecture(): Int {
        // Twenty bytes reach past the e_machine field. If the file is shorter, readFully throws an
        // IOException, which is caught below.
        val elfHeader = ByteArray(20)
        val libc = File(Environment.getRootDirectory(), "lib/libc.so")
        if (libc.canRead()) {
            var raf: RandomAccessFile? = null
            try {
                raf = RandomAccessFile(libc, "r")
                raf.readFully(elfHeader)
                //e_machine is the little-endian 16-bit value at offset 18
                //e_machine=40 arm  e_machine=3 x86  e_machine=8 mips  e_machine=183 arm64
                val machin = ((elfHeader[19].toInt() and 0xFF) shl 8) or (elfHeader[18].toInt() and 0xFF)
                when (machin) {
                    3 -> archType = 3
                    40 -> archType = 2
                    183 -> archType = 5
                    8 -> archType = 4
                    else -> Log.e("NativeBitmapFactory", "libc.so is unknown arch: " + Integer.toHexString(machin))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (raf != null) {
                    try {
                        raf.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return archType
    }

    @JvmStatic
    fun matchesCpuAbi(cpuAbi: String?): Boolean {
        if (!TextUtils.isEmpty(Build.CPU_ABI) && Build.CPU_ABI.equals(cpuAbi, ignoreCase = true)) {
            return true
        }
        var cpuAbi2: String? = null
        try {
            // Reading the field by reflection tolerates its absence. Any exception leaves cpuAbi2
            // null, so the method returns false.
            val cpuAbi2Field = Build::class.java.getDeclaredField("CPU_ABI2")
            if (cpuAbi2Field != null) {
                // The field is static, so null is passed as the receiver. A value that is not a
                // String is ignored.
                val value = cpuAbi2Field[null]
                if (value is String) cpuAbi2 = value
            }
        } catch (e: Exception) {
            // the field could not be read; treat it as absent
        }
        return !TextUtils.isEmpty(cpuAbi2) && cpuAbi2.equals(cpuAbi, ignoreCase = true)
    }

    @JvmStatic
    fun decodeUrl(path: String?): String {
        return try {
            // UTF-8 is always supported, so the wrapping RuntimeException is not expected in
            // practice.
            URLDecoder.decode(path, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Error decoding url", e)
        }
    }

    @JvmStatic
    fun createCompletableDeferred(): CompletableDeferred<Any?> {
        return CompletableDeferred<Any?>(parent = null)
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    @JvmStatic
    fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
        encoder: Encoder, value: T
    ): SerializationStrategy<T> {
        // Looks up the serializer registered under baseClass for the runtime class of value. When
        // none is registered, the internal helper throws, naming the simple class name or, if
        // there is none, the class description.
        val strategy = encoder.serializersModule.getPolymorphic(baseClass, value)
        if (strategy == null) {
            val valueClass = value::class
            val subClassName = valueClass.simpleName
            kotlinx.serialization.internal.throwSubtypeNotRegistered(subClassName ?: valueClass.toString(), baseClass)
        }
        return strategy
    }

    @JvmStatic
    fun firstNonNull(first: Any?, second: Any?): Any {
        if (first != null) return first
        if (second != null) return second
        throw NullPointerException("Both parameters are null")
    }

    @JvmStatic
    fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

    /**
     * Resumes [continuation] with this task's result; when [undispatched], the delegate's
     * thread context is installed for the duration of the call.
     */
    @JvmStatic
    internal fun <T> DispatchedTask<T>.dispatchResume(continuation: Continuation<T>, undispatched: Boolean) {
        // The task's stored state becomes a failure Result when getExceptionalResult finds an
        // exception, otherwise a success Result.
        val state = takeState()
        val exception = getExceptionalResult(state)
        val result = if (exception != null) {
            Result.failure(exception)
        } else {
            Result.success(getSuccessfulResult<T>(state))
        }
        if (undispatched) {
            // This cast throws if an undispatched resume is given any other continuation type.
            val taskContext = continuation as DispatchedContinuation<T>
            val delegate = taskContext.continuation
            val continuationContext = delegate.context
            // Installs the delegate's thread-context elements and keeps the previous values so
            // they can be restored after resuming.
            val oldValue = updateThreadContext(continuationContext, taskContext.countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                delegate.updateUndispatchedCompletion(continuationContext, oldValue)
            } else {
                null
            }
            try {
                taskContext.continuation.resumeWith(result)
            } finally {
                // The old context is restored unless an undispatched completion exists and
                // clearThreadContext reports false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(continuationContext, oldValue)
                }
            }
        } else {
            continuation.resumeWith(result)
        }
    }

    @JvmStatic
    fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateOwner?) {
        // Stores the owner under the view-tree tag key; passing null clears the tag.
        setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }
}
