package androidx.lifecycle

import android.os.Handler

class o00000O_2(
    provider: LifecycleOwner,
) {
    @JvmField
    val OooO00o: LifecycleRegistry
    @JvmField
    val OooO0O0: Handler
    @JvmField
    var OooO0OO: OooO00o_2? = null

    init {
        OooO00o = LifecycleRegistry(provider)
        // Handler() binds to the constructing thread's Looper, so this class must be created on a
        // thread that has one.
        OooO0O0 = Handler()
    }

    // Runs the pending dispatch at once, then posts the new event ahead of everything else.
    fun OooO00o(event: Lifecycle.Event) {
        if (OooO0OO != null) {
            // Finishing the earlier event first keeps events reaching the registry in the order
            // they were requested.
            OooO0OO!!.run()
        }
        OooO0OO = OooO00o_2(OooO00o, event)
        // If the posted runnable already ran, the flag makes its queued run a no-op.
        OooO0O0.postAtFrontOfQueue(OooO0OO!!)
    }

    // Hands the event to the registry no more than once.
    class OooO00o_2(
        registry: LifecycleRegistry,
        event: Lifecycle.Event
    ) :
        Runnable {
        @JvmField
        val OooO: LifecycleRegistry
        @JvmField
        val OooOO0: Lifecycle.Event
        @JvmField
        var OooOO0O = false

        init {
            this.OooO = registry
            this.OooOO0 = event
        }

        override fun run() {
            if (!OooOO0O) {
                OooO.handleLifecycleEvent(OooOO0)
                OooOO0O = true
            }
        }
    }
}
