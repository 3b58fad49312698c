/*
 * Abstract base for controllers with an init, begin, show and end lifecycle. It also has shared
 * helpers: a Glide bitmap load and a progress HUD. The HUD exists only after a subclass calls
 * initProDialog, and showProDialog does nothing until then.
 */
package com.ralbenex.logodesign.base

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.ralbenex.logodesign.App
import com.ralbenex.logodesign.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.kaopiz.kprogresshud.KProgressHUD

abstract class BaseController(private val activity: Activity) {


    abstract fun init()
    abstract fun begin()
    abstract fun show()
    abstract fun end()
    private var kProgressHUD: KProgressHUD? = null
    fun glideBitmap(
        editView: View,
        path: Any?,
        target: CustomTarget<Bitmap>?
    ) {
        // The load is tied to editView's lifecycle. It decodes at screen width by 375 dp and
        // center-crops to fill that box exactly. A null target throws at into.
        Glide.with(editView)
            .asBitmap()
            .load(path)
            .override(
                ScreenUtils.getScreenWidth(App.getInstance()),
                ScreenUtils.dp2px(App.getInstance(),375f)
            )
            .transform(CenterCrop())

            .into(target!!)
    }
    /**
     * The base never calls this, so a subclass must call it before showProDialog.
     */
    protected fun initProDialog(activity: Activity?) {
        kProgressHUD = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(1)
            .setDimAmount(0.2f)
    }

    protected open fun showProDialog(activity: Activity?) {
        // Returns without showing if the HUD was not built or the activity is null or finishing.
        if (activity == null || kProgressHUD == null || activity.isFinishing) {
            return
        }
        kProgressHUD?.show()
    }

    open fun disMissProDialog() {
        kProgressHUD?.dismiss()
    }
}
