/*
 * Lazily obtains the default MMKV instance once, using double-checked locking, and wraps reads and
 * writes to it. A read of an absent key returns false, an empty string or the given default.
 * containsKey and the reads assert a non-null instance with !!, while containsKeyOrNull and
 * putBoolean skip the call when no instance exists.
 */
package app.storage

import com.tencent.mmkv.MMKV

object MmkvHelper {


    private var mmkv: MMKV? = null


    @JvmStatic
    fun getMmkv(): MMKV? {
        if (mmkv == null) {
            synchronized(MmkvHelper::class.java) {
                if (mmkv == null) {
                    MMKV.defaultMMKV().also { mmkv = it }
                }
            }
        }
        return mmkv
    }

    fun containsKey(key: String): Boolean {
        return getMmkv()!!.containsKey(key);
    }

    fun containsKeyOrNull(key: String): Boolean? {
        return getMmkv()?.contains(key);
    }


    @JvmStatic
    fun getBoolean(key: String): Boolean {
        return if(containsKey(key)){
            getMmkv()!!.decodeBool(key)
        }else{
            false
        }
    }

    fun getString(key: String): String {
        return if(containsKey(key)){
            // A stored null string also comes back as an empty string.
            getMmkv()!!.decodeString(key) ?: ""
        }else{
           ""
        }
    }
    @JvmStatic
    fun getInt(key: String,defaultValue:Int): Int {
        return if(containsKey(key)){
            getMmkv()!!.decodeInt(key, defaultValue)
        }else{
            defaultValue
        }
    }


    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        getMmkv()?.encode(key, value)
    }


}
