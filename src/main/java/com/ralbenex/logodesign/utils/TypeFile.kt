/*
 * Keeps one shared map from type number to FileInfo lists; adding replaces any list already stored
 * for that type, and unknown types yield a new empty list.
 */
package com.ralbenex.logodesign.utils

import java.util.HashMap

class TypeFile {


    companion object {
        private var allFile: MutableMap<Int, List<FileInfo>> = HashMap()

        fun addTypeFile(type: Int, datas: List<FileInfo>) {
            allFile[type] = datas
        }

        fun getAllMap(): MutableMap<Int, List<FileInfo>> {
            return allFile
        }

        fun getTypeFile(type: Int): List<FileInfo> {
            return allFile[type] ?: arrayListOf()
        }

    }
}
