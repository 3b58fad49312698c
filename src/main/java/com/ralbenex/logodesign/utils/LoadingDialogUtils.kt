/*
 * Keeps one loading dialog: each show cancels the previous one and stores the new one.
 */
package com.ralbenex.logodesign.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.ralbenex.logodesign.R

/** One loading dialog at a time, with a message. */
object LoadingDialogUtils {
    private var loadingDialog: Dialog? = null

    @JvmStatic
    fun showDialogForLoading(context: Context?, msg: String, cancelable: Boolean): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        // The !! throws if dialog_loading lacks the message TextView.
        view.findViewById<TextView>(R.id.id_tv_loading_dialog_text)!!.text = msg
        cancelDialogForLoading()
        val dialog = Dialog(context!!, R.style.CustomProgressDialog)
        dialog.setCancelable(cancelable)
        // Even when the dialog is cancelable, taps outside never close it; only back can.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        dialog.show()
        loadingDialog = dialog
        return dialog
    }

    @JvmStatic
    fun cancelDialogForLoading() {
        loadingDialog?.cancel()
        // Drops the reference to the dialog and its context, so the next call starts fresh.
        loadingDialog = null
    }
}
