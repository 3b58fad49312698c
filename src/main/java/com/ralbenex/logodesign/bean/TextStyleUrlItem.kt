/*
 * Single font entry from the zh list: name, two images, file.
 */
package com.ralbenex.logodesign.bean

data class TextStyleUrlItem(
    val name: String,
    val image: String,
    val image1: String,
    val file: String
)
