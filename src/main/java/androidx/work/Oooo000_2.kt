/*
 * Runnable that does one of two jobs, chosen by the constructor and recorded in type. Built from a
 * continuation and a future, run blocks on the future's result and hands it to the continuation.
 * Exceptions are split into a cancellation call or a failure result. Built from an event bus, it
 * makes its own PendingPostQueue, kept as target, and each run takes one post from it for the
 * bus's subscriber dispatch.
 */
package androidx.work

import com.google.android.orionstream.unit.ResultUtils
import eventbus.EventBus
import eventbus.PendingPostQueue
import future.ResultFuture
import java.util.concurrent.CancellationException

class Oooo000_2 : Runnable{
    // 0: resumes a continuation with a future's result, 1: delivers the next queued post
    @JvmField val type:Int
    /**
     * The continuation for type 0 or the queue for type 1; run casts it by type, so the pairing
     * set in the constructors must hold.
     */
    @JvmField val target:Any
    @JvmField val source:Any

    constructor(continuation:kotlinx.coroutines.OooOo00_2,future:ResultFuture){
        type=0
        target=continuation
        source=future
    }

    constructor(eventBus:EventBus){
        type=1
        target=PendingPostQueue()
        source=eventBus
    }

    override fun run() {
        when(type){
            0->{
                try {
                    (target as kotlinx.coroutines.OooOOOO_2).resumeWith((source as ResultFuture).get())
                } catch (e:Throwable){
                    // Uses the wrapped cause when present, so an exception whose cause is X passes
                    // X on; a throwable with no cause is used as is.
                    val cause=e.cause?:e
                    // The test is on the caught exception itself, not on its cause, and
                    // cancellation takes a separate path from other failures.
                    if (e is CancellationException){
                        (target as kotlinx.coroutines.OooOOOO_2).OooOOO0(cause)
                    } else {
                        (target as kotlinx.coroutines.OooOOOO_2).resumeWith(ResultUtils.createFailure(cause))
                    }
                }
            }
            else->{
                // One post per run, so each queued post needs its own run call.
                val pendingPost=(target as PendingPostQueue).poll()
                if (pendingPost != null) {
                    (source as EventBus).invokeSubscriber(pendingPost)
                } else {
                    // Running with an empty queue is treated as a misuse rather than a no-op.
                    throw IllegalStateException("No pending post available")
                }
            }
        }
    }
}
