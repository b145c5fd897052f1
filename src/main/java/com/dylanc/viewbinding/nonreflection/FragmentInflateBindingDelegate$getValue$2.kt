/*
 * Implements the lifecycle observer callbacks as no-ops, leaving onDestroy as the only handler
 * with a body.
 */
package com.dylanc.viewbinding.nonreflection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OooO0OO_2

class `FragmentInflateBindingDelegate$getValue$2` : OooO0OO_2 {
  override fun OooO0OO(owner: LifecycleOwner) {}
  override fun OooOOO(owner: LifecycleOwner) {}
  override fun OooOOo0(owner: LifecycleOwner) {}

  override fun onDestroy(owner: LifecycleOwner) {
    throw NullPointerException()
  }

  override fun onStart(owner: LifecycleOwner) {}
  override fun onStop(owner: LifecycleOwner) {}
}
