/*
 * Splash screen that fades the root view from 30% to full opacity over two seconds. When the fade
 * ends, the first launch shows a privacy dialog and every later launch goes straight to
 * MainActivity. The dialog's callback stores the first-launch flag as false before navigating, so
 * the dialog appears only until it is accepted once. A tap on tvTest skips the wait and opens the
 * main screen at once.
 */
package com.ralbenex.logodesign.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.base.BaseActivity
import com.ralbenex.logodesign.databinding.ActivityEnterBinding
import com.ralbenex.logodesign.utils.DialogUtils
import com.ralbenex.logodesign.utils.MMKVUtils

class EnterActivity : BaseActivity<ActivityEnterBinding>() {
    private var alphaAnimation: AlphaAnimation? = null

    override fun createViewBinding(): ActivityEnterBinding {
        window.setBackgroundDrawableResource(R.color.white)
        return DataBindingUtil.setContentView(this, R.layout.activity_enter)
    }

    override fun initView() {
        test()
        alphaAnimation = AlphaAnimation(0.3f, 1.0f)
        alphaAnimation?.duration = 2000
        alphaAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                if (MMKVUtils.getFirstStartApp()) {
                    //弹隐私政策框,并存入MMKV 以后都不在弹出
                    DialogUtils.dialogPrivacy(this@EnterActivity) {
                        MMKVUtils.setFirstStartApp(false)
                        goMainActivity()
                    }
                } else {
                    goMainActivity()
                }

            }
        })
        // The listener is attached before the animation starts, so onAnimationEnd is what drives
        // navigation.
        binding.root.startAnimation(alphaAnimation)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
    }


    //跳转主页面
    private fun goMainActivity() {
        startActivity(Intent(this@EnterActivity, MainActivity::class.java))
        // Finishing removes the splash screen from the back stack, so pressing Back on the main
        // screen does not return here.
        finish()
    }

    /**
     * for test
     * 测试方法
     */
    private fun test() {
        binding.tvTest.setOnClickListener {
            goMainActivity()
        }
    }
}
