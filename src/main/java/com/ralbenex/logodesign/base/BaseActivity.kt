/*
 * Base for data-binding activities. onCreate gets the binding from the subclass, sets the status
 * bar appearance, builds a spinning progress HUD and then calls initView, so subclasses can use
 * binding and the HUD inside initView. The HUD shows and hides through showProDialog and
 * disMissProDialog. Permission results are also passed to the PermissionsUtils singleton.
 */
package com.ralbenex.logodesign.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.ralbenex.logodesign.utils.PermissionsUtils
import com.kaopiz.kprogresshud.KProgressHUD
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<T : ViewDataBinding> : SupportActivity(), View.OnClickListener {

    protected lateinit var binding: T
    private var kProgressHUD: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned first: the pre-R branch of changeStatusFountColor reads binding.root,
        // and initView in subclasses uses binding.
        binding = createViewBinding()
        changeStatusFountColor(true)
        initProDialog(this)
        // Runs last, so subclass setup already has the binding and the HUD.
        initView()
    }

    abstract fun createViewBinding(): T

    private fun initProDialog(activity: Activity?) {
        kProgressHUD = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(1)
            .setDimAmount(0.2f)
    }

    protected open fun showProDialog(activity: Activity?) {
        // Shows nothing if the HUD was never built or the activity is null or finishing.
        if (activity == null || kProgressHUD == null || activity.isFinishing) {
            return
        }
        kProgressHUD?.show()
    }

    protected open fun disMissProDialog() {
        kProgressHUD?.dismiss()
    }

    abstract fun initView()

    private fun changeStatusFountColor(white: Boolean) {
        // API 30 and up set the flag on the window's insets controller; older versions go through
        // ViewCompat on the root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The mask is only APPEARANCE_LIGHT_STATUS_BARS, so true sets the light-bar look (dark
            // icons), false clears it, and other flags stay as they are.
            val mode: Int =
                if (white) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0
            window?.insetsController?.setSystemBarsAppearance(
                mode,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            val wic = ViewCompat.getWindowInsetsController(binding.root)
            wic?.isAppearanceLightStatusBars = white
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Called after super, so the PermissionsUtils singleton also gets every result.
        PermissionsUtils.getInstance()
            .onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
