// Stand-in for AndroidAutoSize (not served): screen-size adaptation is left to Android.
package me.jessyan.autosize

import android.app.Application

object AutoSize {
    @JvmStatic
    fun checkAndInit(application: Application) {
    }
}
