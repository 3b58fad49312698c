/*
 * Reports the soft keyboard height to one observer using a transparent popup that spans the screen
 * height at zero width. Each global layout of the popup's view compares the screen height with the
 * bottom of the popup's visible frame and passes on any change. The caller sets the observer and
 * calls start once the activity's window is attached; close removes the listener, drops the
 * observer and dismisses the popup.
 */
package com.ralbenex.logodesign.keyboard

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.ralbenex.logodesign.R

/**
 * Measures the soft keyboard with an invisible full-height popup: the part of the screen its
 * visible frame loses is the keyboard.
 */
class KeyboardHeightProvider(private val activity: Activity?) : PopupWindow(activity) {
    private val popupView: View = LayoutInflater.from(activity).inflate(R.layout.keyboard_popup_window, null)
    private val parentView: View? = activity?.findViewById(android.R.id.content)
    private var observer: KeyboardHeightObserver? = null
    private var keyboardHeight = 0
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleOnGlobalLayout() }

    init {
        contentView = popupView
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED lets the keyboard shrink this popup,
        // which moves the bottom of its visible frame.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun start() {
        // showAtLocation needs the content view's window token, so before the window is attached
        // this call does nothing and must be repeated.
        if (!isShowing && parentView?.windowToken != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        popupView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        observer = null
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun handleOnGlobalLayout() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity?.resources?.displayMetrics?.heightPixels ?: return
        val realSize = Point().also { activity.windowManager.defaultDisplay.getRealSize(it) }
        // The virtual navigation bar is the part of the real screen the app's display leaves out.
        observer?.onVirtualBottomHeight(realSize.y - screenHeight)
        // Example: a screen height of 2000 and a visible bottom of 1200 give 800; with the
        // keyboard closed the two match and the height is 0.
        val height = screenHeight - rect.bottom
        // Only changes are reported, and keyboardHeight starts at 0, so a closed keyboard at the
        // first layout sends nothing.
        if (height != keyboardHeight) {
            keyboardHeight = height
            observer?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }
}
