package app.storage

import com.tencent.mmkv.MMKV

object MmkvHelper {


    private var mmkv: MMKV? = null


    /**
     * Creates the default instance once under a class lock. Later calls return the cached one.
     */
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
        // Throws if no instance is available. containsKeyOrNull returns null in that case instead.
        return getMmkv()!!.OooO00o(key);
    }

    fun containsKeyOrNull(key: String): Boolean? {
        return getMmkv()?.contains(key);
    }


    fun getBoolean(key: String): Boolean {
        return if(containsKey(key)){
            getMmkv()!!.OooO0O0(key)
        }else{
            false
        }
    }

    fun getString(key: String): String {
        return if(containsKey(key)){
            // A stored null also comes back as an empty string.
            getMmkv()!!.decodeString(key) ?: ""
        }else{
           ""
        }
    }
    fun getInt(key: String,defaultValue:Int): Int {
        return if(containsKey(key)){
            getMmkv()!!.OooO0Oo(defaultValue,key)
        }else{
            defaultValue
        }
    }


    fun putBoolean(key: String, value: Boolean) {
        // Does nothing when no instance is available.
        getMmkv()?.encode(key, value)
    }


}
