/*
 * Supplies the value of a ValueHolder and passes it to OooO0O0_2.OooO0o0 before returning it. The
 * TimeUnit constructors store an OooOOOO_2 built from PoolDefaults.DEFAULT instead.
 */
package app.net

import app.inject.MetricsProvisioner
import app.holder.ValueHolder
import app.pool.PoolDefaults
import com.google.gson.internal.OooO0O0_2
import okhttp3.internal.connection.OooOOOO_2
import java.util.concurrent.TimeUnit

open class PoolSupplier : MetricsProvisioner<Any?> {
    // Holds either a ValueHolder or a pool instance
    var holder: Any

    constructor() : this(TimeUnit.MINUTES)
    constructor(timeUnit: TimeUnit) {
        holder = OooOOOO_2(PoolDefaults.DEFAULT, timeUnit)
    }

    constructor(holder: ValueHolder) {
        this.holder = holder
    }

    final override fun get(): Any? {
        // Requires a ValueHolder holder; any other holder throws ClassCastException here.
        val value = (holder as ValueHolder).value
        OooO0O0_2.OooO0o0(value)
        return value
    }
}
