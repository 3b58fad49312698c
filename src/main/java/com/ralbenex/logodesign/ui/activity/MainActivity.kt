/*
 * Single-container host that loads fragments as root fragments into fl_main through the
 * Fragmentation library. It starts with MainFragment and turns off fragment transition animations.
 */
package com.ralbenex.logodesign.ui.activity

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.base.BaseActivity
import com.ralbenex.logodesign.databinding.ActivityMainBinding
import com.ralbenex.logodesign.ui.fragment.MainFragment

import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.anim.DefaultNoAnimator

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun createViewBinding(): ActivityMainBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    override fun initView() {
        loadRootFragment(R.id.fl_main, MainFragment.getInstance())//主页
        fragmentAnimator = DefaultNoAnimator()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
    }


    /**
     * 加载二级页面
     */
    fun startFragment(fragment: SupportFragment){
        // Secondary pages go into the same fl_main container as the main page, through
        // loadRootFragment rather than a push onto a stack.
        loadRootFragment(R.id.fl_main, fragment)
    }

}
