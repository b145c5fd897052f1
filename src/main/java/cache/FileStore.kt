package cache

import keys.FileKey
import payload.FilePayload
import java.io.File

/**
 * A store of files by key: OooO0OO writes, OooO0O0 reads, OooO00o clears.
 */
interface FileStore {
    fun OooO0OO(target: FileKey, event: FilePayload)

    fun OooO0O0(target: FileKey): File?

    fun OooO00o()
}
