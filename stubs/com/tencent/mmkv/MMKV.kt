// Stand-in for MMKV (its served code is native for Android ABIs only): the members this app calls,
// persisted in SharedPreferences so values outlive a launch.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val app = checkNotNull(context) { "MMKV.initialize was not called" }
            return MMKV(app.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }
    }
}
