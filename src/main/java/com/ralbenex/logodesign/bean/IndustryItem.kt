/*
 * Industry entry holding int name and image values with position.
 */
package com.ralbenex.logodesign.bean

data class IndustryItem(
    val name: Int,
    val image: Int,
    val position: Int
)
