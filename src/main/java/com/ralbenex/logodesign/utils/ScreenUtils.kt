/*
 * Reads the screen width in pixels and hands dp-to-pixel conversion to SizeUtils.
 */
package com.ralbenex.logodesign.utils

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = SizeUtils.dp2px(context, dp)
}
