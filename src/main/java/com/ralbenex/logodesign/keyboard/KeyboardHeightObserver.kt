package com.ralbenex.logodesign.keyboard

interface KeyboardHeightObserver {
    /** height 0 means the keyboard is closed. */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)

    fun onVirtualBottomHeight(height: Int)
}
