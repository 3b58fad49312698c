/*
 * Hosts two tab pages, home and mine, in the fl_main1 container under a bottom navigation bar, and
 * switches between them by showing one and hiding the other instead of replacing them. The centre
 * button pushes the logo creation screen on top. On setup it reuses tab fragments already attached
 * as children, and otherwise creates and loads both. Pressing back twice within
 * DataUtils.WAIT_TIME closes the activity, using the shared DataUtils.TOUCH_TIME as the time of
 * the first press.
 */
package com.ralbenex.logodesign.ui.fragment

import android.view.View
import android.widget.Toast
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.customview.BottomNavigationBar
import com.ralbenex.logodesign.databinding.FragmentMainBinding
import com.ralbenex.logodesign.ui.fragment.create.CreateLogoFragment
import com.ralbenex.logodesign.ui.fragment.home.HomeFragment
import com.ralbenex.logodesign.ui.fragment.mine.MineFragment
import com.ralbenex.logodesign.utils.DataUtils
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

class MainFragment : BaseFragment<FragmentMainBinding>() {
    private val SECOD = 1
    private val FIRST = 0
    /**
     * Slots FIRST and SECOD hold the two tab fragments. onItemSelected fills them and the
     * navigation listener reads them.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(3)

    companion object{
        fun getInstance(): MainFragment{
            return MainFragment()
        }
    }


    override fun initView() {
        // Must run before the listener is set, because the click handler casts these slots and
        // would fail on empty ones.
        onItemSelected()
        binding.bottomNavigationBar.setOnListener(object : BottomNavigationBar.onBottomNavClickListener{
            override fun onIconClick(viewId: Int, index: Int) {
                when(index){
                    // Index 0 shows home and hides mine, index 1 does the opposite, and any other
                    // index is ignored.
                    FIRST -> showHideFragment(mFragments[FIRST] as ISupportFragment, mFragments[SECOD] as ISupportFragment)
                    SECOD -> showHideFragment(mFragments[SECOD] as ISupportFragment, mFragments[FIRST] as ISupportFragment)
                }
            }

            override fun onCenterIconClick() {
                start(CreateLogoFragment.getInstance())
            }
        })
    }

    /**
     * 初始化 底部按钮,fragment
     */
    private fun onItemSelected() {
        /*
            通过查找栈内的fragment,找不到再去new一个
        * */
        val homeFragment = findChildFragment(HomeFragment::class.java)
        if (homeFragment == null) {
            mFragments[FIRST] = HomeFragment.getInstance()
            mFragments[SECOD] = MineFragment.getInstance()

            // FIRST is the index shown at first, so home is visible and mine is loaded but hidden.
            loadMultipleRootFragment(R.id.fl_main1, FIRST,
                    mFragments[FIRST] as ISupportFragment,
                    mFragments[SECOD] as ISupportFragment);
        } else {
            // 这里我们需要拿到mFragments的引用,也可以通过getChildFragmentManager.getFragments按顺序获取
            mFragments[FIRST] = homeFragment
            // Assumes mine was loaded together with home, because both are always added as a pair
            // above.
            mFragments[SECOD] = findChildFragment(MineFragment::class.java)

        }
    }

    override fun onBackPressedSupport(): Boolean {
        // If the first press set TOUCH_TIME to t, a second press before t + WAIT_TIME finishes the
        // activity; a later press just records a new time and shows the hint again.
        if (System.currentTimeMillis() - DataUtils.TOUCH_TIME < DataUtils.WAIT_TIME){
            _mActivity.finish()
        }else{
            DataUtils.TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity,R.string.press_again_exit,Toast.LENGTH_SHORT).show()
        }

        // Always true, so back is consumed here and never passed on to pop this fragment.
        return true
    }

    /**
     * Starts the target from this fragment so it goes on the outer stack above the bottom bar, not
     * inside fl_main1.
     */
    fun startBrotherFragment(targetFragment : SupportFragment){
        start(targetFragment)
    }

    fun setBottomNaviVisibility(visibility: Int){
        binding.bottomNavigationBar.visibility = visibility
    }



    override fun getLayoutResId(): Int = R.layout.fragment_main

    override fun onClick(v: View?) {
    }

}
