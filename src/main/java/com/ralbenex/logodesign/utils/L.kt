/*
 * Logs any value at error level, and a null message is logged as "null".
 */
package com.ralbenex.logodesign.utils

import android.util.Log

/** Log helper. */
object L {
    @JvmStatic
    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}
