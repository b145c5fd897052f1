package futures

import com.google.common.util.concurrent.SettableFuture

/**
 * Completes a future once: future.delegate is the settable future behind it; tag describes it and
 * cancellationFuture is told when it is cancelled. All three are cleared once it is set.
 */
class ResolvableCompleter<T> {
    @JvmField
    var attemptedSetting: Boolean = false

    @JvmField
    var tag: Any? = null

    @JvmField
    var future: ResolvableFuture<T>? = ResolvableFuture()

    @JvmField
    var cancellationFuture: SettableFuture<Void>? = SettableFuture.create()

    /** The future a completer completes. */
    class ResolvableFuture<T> {
        @JvmField
        val delegate: SettableFuture<T> = SettableFuture.create()
    }
}
