/*
 * Offers replaceBitmapColor, which takes a Bitmap and returns without changing it.
 */
package com.ralbenex.logodesign.utils

import android.graphics.Bitmap

object ImageUtils {
    fun replaceBitmapColor(bitmap: Bitmap) {
    }
}
