/*
 * Callback holder for a fragment and a list index. On a delayed-post request it builds a position
 * task for that index and posts it, wrapped, with a 500 delay through a handler made from the
 * fragment. a() instead forwards both to r0.
 */
package com.applovin.impl

import com.google.android.orionstream.fragment.stream.HomeListFragment
import com.google.android.orionstream.fragment.stream.`HomeListFragment$PositionTask`
import com.google.lib_common.util.LifecycleHandler
import listener.DelayedPostListener

class oO0OOo0o : cc.a<Any>, DelayedPostListener {

    @JvmField val fragment:Any
    @JvmField val index:Int

    constructor(fragment:Any, index:Int) {
        this.fragment=fragment
        this.index=index
    }

    override fun onDelayedPost() {
        val homeListFragment=fragment as HomeListFragment
        val task=`HomeListFragment$PositionTask`(homeListFragment,index)
        LifecycleHandler(
            homeListFragment
        ).postDelayed(androidx.activity.OooO0O0_2(task,8),500L)
    }

    override fun a(value: Any?) {
        r0.OooOoOO(fragment as s0.a,index,value as s0)
    }
}
