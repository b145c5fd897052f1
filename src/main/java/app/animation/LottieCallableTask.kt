/*
 * A Callable whose taskType picks one of two jobs. With 0, it loads a Lottie composition from a
 * named asset using the view passed as arg0. With any other value, it runs the Callable in arg1,
 * stores the result on the arg0 holder, and counts down the latch held there.
 */
package app.animation

import com.airbnb.lottie.LottieAnimationView
import com.facebook.internal.o0000oo_2
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class LottieCallableTask(private val taskType: Int, private val arg0: Any?, private val arg1: Any?) : Callable<Any?> {
    override fun call(): Any? {
        if (taskType == 0) {
            val view = arg0 as LottieAnimationView
            val assetName = arg1 as String
            // If the view's OooOOo flag is set, "asset_" plus the asset name is passed as the
            // third argument; otherwise null is passed.
            return if (view.OooOOo) CompositionLoader.loadComposition(
                view.context,
                assetName,
                "asset_$assetName"
            )
            else CompositionLoader.loadComposition(view.context, assetName, null)
        } else {
            val variable = arg0 as o0000oo_2
            val callable = arg1 as Callable<*>
            val countDownLatch = variable.OooO0O0
            try {
                variable.OooO00o = callable.call()
            } finally {
                (countDownLatch as CountDownLatch?)?.countDown()
            }
            return null
        }
    }
}
