/*
 * Adapts one set of stored values to two callback interfaces: when a file is ready it fills the
 * target state and runs that state's callback, and as a listener-set event it hands the stored
 * event time and payload to an analytics listener.
 */
package app.startup

import app.filewatch.FileWatcher
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import java.io.File

class AnalyticsEventAdapter(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : FileWatcher.FileListener, ListenerSet.Event<AnalyticsListener> {

    override fun onFileReady(file: File) {
        val self = target as SlaveState
        val slave = argument as SlaveTask

        // Both fields are set before the callback runs, so the callback can read them.
        self.slave = slave
        self.file = file

        self.callback?.run()
    }

    override fun invoke(listener: AnalyticsListener) {
        // The kind selects which of the collector's static helpers receives the event.
        when (kind) {
            1 -> {
                val time = target as AnalyticsListener.EventTime
                val info = argument as DeviceInfo
                listener.onDeviceInfoChanged(time, info)
            }

            else -> {
                val time = target as AnalyticsListener.EventTime
                val failure = argument as PlaybackException
                listener.onPlayerError(time, failure)
            }
        }
    }
}
