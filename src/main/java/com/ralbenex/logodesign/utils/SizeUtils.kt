/*
 * Converts pixels to and from dp or sp using the display density, reads a view's size after
 * layout, and shrinks dimensions to a maximum while keeping their ratio.
 */
package com.ralbenex.logodesign.utils

import android.content.Context
import android.util.Size
import android.view.View
import com.blankj.utilcode.util.Utils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

object SizeUtils {

    /**
     * Implementers supply a context and gain extension properties such as 8.dp2px that call the
     * matching conversion.
     */
    interface SizeExtend {
        val context: Context
        val Number.px2dp get() = px2dp(context, this.toFloat())
        val Number.dp2px get() = dp2px(context, this.toFloat())
        val Number.px2sp get() = px2sp(context, this.toFloat())
        val Number.sp2px get() = sp2px(context, this.toFloat())
    }

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 50px at density 3.0 gives 16.67 + 0.5 =
        // 17.17, so 17.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun dp2px(dipValue: Float): Int {
        return dp2px(Utils.getApp(), dipValue)
    }


    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * A zero width or height means no layout yet; the posted block runs later on the view's queue
     * and returns the size at that point, which can still be zero.
     */
    suspend fun View.getViewSize(): Size {
        return if (width != 0 && height != 0) {
            Size(width, height)
        } else suspendCoroutine { continuation ->
            post {
                continuation.resume(Size(width, height))
            }
        }
    }


    fun getScaleSize(w: Int, h: Int, maxSize: Int): Size {
        // Example: 2000x1000 with maxSize 1000 takes the wider branch and gives 1000x500.
        return if (w <= maxSize && h < maxSize) {
            Size(w, h)
        } else {
            if (w > h) {
                Size(maxSize, (h * (maxSize / w.toFloat())).roundToInt())
            } else {
                Size((w * (maxSize / h.toFloat())).roundToInt(), maxSize)
            }
        }
    }

}
