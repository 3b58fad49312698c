// Stand-in for KProgressHUD (not served): a small working progress dialog with the members this
// app calls.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

class KProgressHUD private constructor(context: Context) {
    enum class Style { SPIN_INDETERMINATE }

    private val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Ignores style, unlike KProgressHUD, which builds its indicator from it; this stub always
     * shows a plain ProgressBar.
     */
    fun setStyle(style: Style): KProgressHUD = this

    fun setCancellable(cancellable: Boolean): KProgressHUD {
        dialog.setCancelable(cancellable)
        return this
    }

    fun setAnimationSpeed(scale: Int): KProgressHUD = this

    fun setDimAmount(dimAmount: Float): KProgressHUD {
        dialog.window?.setDimAmount(dimAmount)
        return this
    }

    fun show(): KProgressHUD {
        if (!dialog.isShowing) dialog.show()
        return this
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun create(context: Context?): KProgressHUD = KProgressHUD(context!!)
    }
}
