package app.filewatch

import java.io.File

/** Watches for files; listeners hear when a file is ready. */
object FileWatcher {
    /** Told the file that is ready. */
    interface FileListener {
        fun onFileReady(file: File)
    }
}
