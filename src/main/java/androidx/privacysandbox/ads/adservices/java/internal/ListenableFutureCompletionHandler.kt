package androidx.privacysandbox.ads.adservices.java.internal

import core.SyncLock
import functions.SingleArgFunction
import futures.ResolvableCompleter
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred

class ListenableFutureCompletionHandler(
    private val completer: ResolvableCompleter<Any?>,
    private val thisAsListenableFuture: Deferred<Any?>
) : Lambda<SyncLock>(1), SingleArgFunction<Throwable?, SyncLock> {

    /**
     * Links the completion of a Deferred to a ResolvableCompleter. When called with the completion
     * cause, it passes a cancellation, a failure or the result on to the completer's future. In
     * every branch, attemptedSetting is set first. The tag, the future and the cancellation future
     * are released only if the future accepts the outcome. A null cause means success. A
     * CancellationException is checked before other throwables, because otherwise a cancellation
     * would be stored as an ordinary exception.
     */
    override fun invoke(cause: Throwable?): SyncLock {
        // Each branch marks the completer as used and, once the future accepts
        // the outcome, releases the completer's references.
        if (cause != null) {
            if (cause is CancellationException) {
                // This is marked even when no future is attached.
                completer.attemptedSetting = true
                val future = completer.future
                // cancel(true) returns false if the delegate has already finished, and then the
                // references stay in place.
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            } else {
                completer.attemptedSetting = true
                val future = completer.future
                if (future != null && future.delegate.setException(cause)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            }
        } else {
            // getCompleted is only valid after the Deferred has finished without failing, which a
            // null cause here implies.
            val result = thisAsListenableFuture.getCompleted()
            completer.attemptedSetting = true
            val future = completer.future
            if (future != null && future.delegate.set(result)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        }
        return SyncLock.INSTANCE
    }
}
