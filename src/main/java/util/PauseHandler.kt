package util

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A main-thread handler for delayed tasks that can be paused: the owner keeps the pending messages
 * (obj = the Runnable) and their due times, removes them while stopped and posts them again with
 * the time that was left.
 */
class PauseHandler {
    /** Pending messages, in the order they were posted. */
    val messages = ArrayList<Message>()

    /** Due time (uptime millis) of each saved message while paused. */
    val messageTimes = HashMap<Message, Long>()

    /** Uptime when the tasks were paused, 0 while running. */
    var pausedAt: Long = 0L

    var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val task = msg.obj
            messages.removeAll { it === msg }
            if (task is Runnable) task.run()
        }
    }

    /** Runs [task] on the main thread after [delay] ms. */
    fun postDelayed(delay: Long, task: Runnable) {
        val h = handler ?: return
        val message = Message.obtain(h)
        message.obj = task
        messages.add(message)
        h.sendMessageDelayed(message, delay)
    }

    /** Same as postDelayed: runs [task] on the main thread after [delay] ms. */
    fun schedule(delay: Long, task: Runnable) = postDelayed(delay, task)
}
