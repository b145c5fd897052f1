/*
 * Runs one of several actions chosen by kind on a shared instance and parameter, so one Runnable
 * type can carry view tagging, a list scroll check, text-field observation and several library
 * callbacks. Each branch casts instance and param to the types it expects, so a mismatched pair
 * fails with a ClassCastException only when run, not when constructed.
 */
package app.helpers

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.motion.widget.OooO0OO_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.ce
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.n9
import com.applovin.impl.sdk.j
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.ha
import com.chartboost.sdk.impl.t7
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.vungle.ads.internal.OooOO0O_2
import com.vungle.ads.o00000_2
import com.vungle.ads.oOO00O_2
import crashshield.CrashShieldHandler
import observers.EditTextObserver
import recycler.ListScrollState

class DispatchRunnable(val kind: Int, val instance: Any, val param: Any) :
    Runnable {

    override fun run() {
        // Kinds 0 to 8 have their own branches; any other value, including a negative one, takes
        // the final else branch.
        when (kind) {
            0 -> {
                val transition = instance as OooO0OO_2
                val viewArr = param as Array<View>
                // A key of -1 turns off that step; otherwise every view gets the current nanoTime
                // under the first key, and the second enabled key is then cleared to null.
                if (transition.OooOOOo != -1) {
                    for (view in viewArr) {
                        view.setTag(transition.OooOOOo, System.nanoTime())
                    }
                }
                if (transition.OooOOo0 != -1) {
                    for (i in viewArr.indices) {
                        viewArr[i].setTag(transition.OooOOo0, null)
                    }
                }
            }

            1 -> MaxAdViewImpl.OooO0O0(instance as MaxAdViewImpl, param as ce)
            2 -> n9.OooO00o(instance as n9, param as String)
            3 -> j.OooO0Oo(instance as j, param as Activity)
            4 -> {
                val instance4 = instance as ListScrollState
                val param4 = param as RecyclerView.LayoutManager
                // Marks the list scrollable when it does not fully fit: with 10 items, last fully
                // visible 9 and first 0 the flag is untouched, but a last position of 6 sets it.
                // The flag is only ever set to true here, and a non-linear layout manager throws
                // on the cast.
                if ((param4 as LinearLayoutManager).findLastCompletelyVisibleItemPosition() + 1 != instance4.adapter.itemCount || param4.findFirstCompletelyVisibleItemPosition() != 0) {
                    instance4.scrollable = true
                }
            }

            5 -> ha.c(instance as RewardedCallback, param as Rewarded)
            6 -> t7.a(instance as InterstitialCallback, param as Interstitial)
            7 -> {
                val instance7 = instance as View
                val param7 = param as EditTextObserver
                // The branch is skipped while the handler reports EditTextObserver as crashing,
                // and any throwable from process goes to the same handler instead of escaping run.
                if (CrashShieldHandler.isObjectCrashing(EditTextObserver::class.java)) {
                    return
                }
                try {
                    if (instance7 is EditText) {
                        param7.process(instance7)
                    }
                } catch (th2: Throwable) {
                    CrashShieldHandler.handleThrowable(EditTextObserver::class.java, th2)
                }
            }

            8 -> AudioRendererEventListener.EventDispatcher.OooOO0(
                instance as AudioRendererEventListener.EventDispatcher,
                param as DecoderCounters
            )

            else -> OooOO0O_2.OooO0Oo(instance as o00000_2, param as oOO00O_2)
        }
    }

}
