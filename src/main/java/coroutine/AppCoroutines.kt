package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Application-wide scope for start-up work launched from StreamApplication.onCreate. It runs on
 * the main thread (the work touches Android services); suspending calls such as delay free the
 * thread meanwhile. One failing job does not cancel the others.
 */
object AppCoroutines {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
