/*
 * Holds the parsed font list zh. BeanHolder reads chinese_fonts.json from assets and parses it
 * once, the first time getInstance is called, and every caller then shares that same instance.
 */
package com.ralbenex.logodesign.bean

import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson

open class TextStyleUrlBean {
    var zh: ArrayList<TextStyleUrlItem> = ArrayList()
    var testNum: String = "testS"


    private object BeanHolder {
        private val gson = Gson()


        // JSON to Bean
        private val configJson = ResourceUtils.readAssets2String("chinese_fonts.json")
        /**
         * Gson fills fields by JSON key. A missing zh key leaves the empty default list.
         */
        private val textStyleUrlBean = gson.fromJson(configJson, TextStyleUrlBean::class.java)
        val sINSTANCE = textStyleUrlBean

    }

    companion object {
        fun getInstance(): TextStyleUrlBean {
            return BeanHolder.sINSTANCE
        }

    }
}
