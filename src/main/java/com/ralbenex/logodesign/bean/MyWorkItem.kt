/*
 * Mutable bitmap path plus selection flag for one work item.
 */
package com.ralbenex.logodesign.bean

data class MyWorkItem(
    var bitmapPath: String,
    var isSelect: Boolean
)
