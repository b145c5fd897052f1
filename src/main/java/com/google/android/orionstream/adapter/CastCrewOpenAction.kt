/*
 * Wraps an adapter and a cast member as a no-argument function, so that runAfterAd can later call
 * CastListAdapter.openCastDetails with them.
 */
package com.google.android.orionstream.adapter

import com.google.android.orionstream.bean.CastCrew

internal class CastCrewOpenAction(
    private val adapter: CastListAdapter,
    private val crew: CastCrew,
) : Function0<Unit> {
    override fun invoke() {
        CastListAdapter.openCastDetails(adapter, crew)
    }
}
