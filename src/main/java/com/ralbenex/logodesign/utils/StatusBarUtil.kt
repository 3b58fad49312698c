package com.ralbenex.logodesign.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ralbenex.logodesign.R

/**
 * Colours the status bar, and a fake status-bar view in the decor view with it.
 */
object StatusBarUtil {
    private const val DEFAULT_ALPHA = 112

    @JvmStatic
    fun setColor(activity: Activity, color: Int) = setColor(activity, color, DEFAULT_ALPHA)

    @JvmStatic
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = calculateStatusColor(color, statusBarAlpha)
        val decorView = activity.window.decorView as ViewGroup
        var fakeStatusBarView = decorView.findViewById<View>(R.id.statusbarutil_fake_status_bar_view)
        if (fakeStatusBarView == null) {
            fakeStatusBarView = View(activity)
            fakeStatusBarView.id = R.id.statusbarutil_fake_status_bar_view
            decorView.addView(fakeStatusBarView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity)))
        }
        fakeStatusBarView.visibility = View.VISIBLE
        fakeStatusBarView.setBackgroundColor(calculateStatusColor(color, statusBarAlpha))
    }

    /** Darkens color by alpha (0 keeps it, 255 makes it black). */
    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        val a = 1 - alpha / 255f
        return Color.argb(255, (Color.red(color) * a + 0.5).toInt(), (Color.green(color) * a + 0.5).toInt(), (Color.blue(color) * a + 0.5).toInt())
    }

    private fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
