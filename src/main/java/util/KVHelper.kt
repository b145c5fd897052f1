package util

import com.tencent.mmkv.MMKV

/**
 * Holds the default MMKV instance that StreamApplication opens at start (null until then, or when
 * MMKV failed to start).
 */
object KVHelper {
    @JvmStatic
    var kv: MMKV? = null
}
