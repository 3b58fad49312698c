/*
 * Sets the status bar colour darkened by an alpha, 112 unless one is given; the window flag is
 * added first because statusBarColor only takes effect when the window draws its system bar
 * backgrounds.
 */
package com.ralbenex.logodesign.utils

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/**
 * Colours the window's status bar.
 */
object StatusBarUtil {
    private const val DEFAULT_ALPHA = 112

    @JvmStatic
    fun setColor(activity: Activity, color: Int) = setColor(activity, color, DEFAULT_ALPHA)

    @JvmStatic
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = calculateStatusColor(color, statusBarAlpha)
    }

    /** Darkens color by alpha (0 keeps it, 255 makes it black). */
    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        // With alpha 112, a = 1 - 112/255 ≈ 0.561, so red 200 becomes 200 × 0.561 + 0.5 ≈ 112.7,
        // truncated to 112; the result is always fully opaque.
        val a = 1 - alpha / 255f
        return Color.argb(255, (Color.red(color) * a + 0.5).toInt(), (Color.green(color) * a + 0.5).toInt(), (Color.blue(color) * a + 0.5).toInt())
    }
}
