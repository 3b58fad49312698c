/*
 * Base for data-binding fragments. onCreateView inflates getLayoutResId, binds the view, builds a
 * progress HUD on the host activity and then calls initView. Back presses use
 * double-press-to-exit: the first press records a time in the shared DataUtils.TOUCH_TIME and
 * shows a toast, and a second press within DataUtils.WAIT_TIME pops the fragment.
 */
package com.ralbenex.logodesign.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.utils.DataUtils
import com.kaopiz.kprogresshud.KProgressHUD
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment<T : ViewDataBinding> : SupportFragment(), View.OnClickListener {

    protected lateinit var binding: T
    private var kProgressHUD: KProgressHUD? = null

    abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(getLayoutResId(), container, false)
        // The layout must be a data binding layout; otherwise no binding is produced and this line
        // fails.
        binding = DataBindingUtil.bind(view)!!
        initProDialog(_mActivity)
        initView()
        return view
    }

    abstract fun initView()

    override fun onBackPressedSupport(): Boolean {
        // TOUCH_TIME is shared static state, so a press in any fragment counts. It is not reset
        // after pop, so a further quick press pops again.
        if (System.currentTimeMillis() - DataUtils.TOUCH_TIME < DataUtils.WAIT_TIME) {
            pop()
        } else {
            DataUtils.TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        }
        // Always consumed, so the activity never handles back by itself.
        return true
    }

    /**
     * 初始化加载对话框
     */
    private fun initProDialog(activity: Activity?) {
        kProgressHUD = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(1)
            .setDimAmount(0.2f)
    }

    protected open fun showProDialog(activity: Activity?) {
        // Returns without showing if the HUD is missing or the activity is null or finishing.
        if (activity == null || kProgressHUD == null || activity.isFinishing) {
            return
        }
        kProgressHUD?.show()
    }

    protected open fun disMissProDialog() {
        kProgressHUD?.dismiss()
    }


}
