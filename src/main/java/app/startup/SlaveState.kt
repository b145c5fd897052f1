package app.startup

import java.io.File

/**
 * State of a slave: the task and file last handed to it, and the callback run after they are set
 * (AnalyticsEventAdapter sets both, then runs the callback).
 */
class SlaveState {
    var slave: SlaveTask? = null
    var file: File? = null
    var callback: Runnable? = null
}
