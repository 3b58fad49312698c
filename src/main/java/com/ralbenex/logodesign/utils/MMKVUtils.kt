/*
 * Keeps the first-start flag in the MMKV store with ID MyID; a flag that was never set reads as
 * true.
 */
package com.ralbenex.logodesign.utils

import com.tencent.mmkv.MMKV

object MMKVUtils {
    fun getMmkv(): MMKV {
        return MMKV.mmkvWithID("MyID")
    }

    fun setFirstStartApp(isFirst: Boolean) {
        getMmkv().encode("isFirstStartApp", isFirst)
    }

    fun getFirstStartApp(): Boolean {
        val decodeBool = getMmkv().decodeBool("isFirstStartApp", true)
        return decodeBool
    }
}
