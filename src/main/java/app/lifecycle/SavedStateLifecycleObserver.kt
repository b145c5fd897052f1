package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OooOo_2
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * 状态保存生命周期观察者。<br></br>
 *
 *  根据生命周期变化更新关联的 SavedStateRegistry 的标志位。
 *
 * @see SavedStateRegistry
 */
class SavedStateLifecycleObserver(val savedStateRegistry: SavedStateRegistry) : OooOo_2 {

    /**
     * 生命周期状态变化回调。<br></br>
     *
     *  ON_START 时将标志位置为 true，ON_STOP 时置为 false。
     *
     * @param ownerT 生命周期拥有者实例
     *
     * @param event  生命周期事件
     */
    override fun onStateChanged(ownerT: LifecycleOwner, event: Lifecycle.Event) {
        // Other events, including ON_RESUME, ON_PAUSE and ON_DESTROY, leave the flag unchanged. It
        // keeps the value from the last start or stop.
        if (event == Lifecycle.Event.ON_START) {
            savedStateRegistry.OooO0o = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            savedStateRegistry.OooO0o = false
        }
    }
}
