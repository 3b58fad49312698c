// Stand-in for AndroidAutoSize (not served): there is no adaptation to log.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {

    fun setLog(log: Boolean): AutoSizeConfig = this

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
