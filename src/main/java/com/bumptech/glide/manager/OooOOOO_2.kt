package com.bumptech.glide.manager

import keys.FileKey
import payload.FilePayload
import java.io.File

/**
 * Renamed piece that no library has: Glide's disk cache (write, read, clear).
 */
interface OooOOOO_2 {
    fun OooO0OO(target: FileKey, event: FilePayload)

    fun OooO0O0(target: FileKey): File?

    fun OooO00o()
}
