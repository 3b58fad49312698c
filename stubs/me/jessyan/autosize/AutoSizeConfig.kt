// Stand-in for AndroidAutoSize (not served).
package me.jessyan.autosize

import android.app.Application

class AutoSizeConfig private constructor() {
    var application: Application? = null
    var isLog = false
        private set

    fun setLog(log: Boolean): AutoSizeConfig {
        isLog = log
        return this
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
