/*
 * Builds the home screen from four horizontal RecyclerView sections, each with its own adapter,
 * plus five click targets. initView registers the click targets, fills each adapter with
 * consecutive integers, attaches the adapters and wires item clicks. An item tap opens
 * EditLogoFragment with the section's industry code and the item index. A section header opens
 * SeeMoreFragment for that code, and the settings icon opens PersonalFragment. All navigation goes
 * through the parent cast to MainFragment, so this fragment must be hosted as its child or the
 * cast throws.
 */
package com.ralbenex.logodesign.ui.fragment.home

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.adapter.HomeJianzhuAdapter
import com.ralbenex.logodesign.adapter.HomeJiaoyuAdapter
import com.ralbenex.logodesign.adapter.HomeYiliaoAdapter
import com.ralbenex.logodesign.adapter.HomeZimuAdapter
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.databinding.FragmentHomeBinding
import com.ralbenex.logodesign.ui.fragment.MainFragment
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.ui.fragment.mine.PersonalFragment
import com.ralbenex.logodesign.utils.DataUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Each adapter is built lazily on first access, which happens in initView; each one feeds
     * exactly one RecyclerView below.
     */
    private val artAdapter by lazy {
        HomeJianzhuAdapter()
    }
    private val businessAdapter by lazy {
        HomeJiaoyuAdapter()
    }
    private val letterAdapter by lazy {
        HomeYiliaoAdapter()
    }
    private val rvAdapter by lazy {
        HomeZimuAdapter()
    }

    companion object {
        /**
         * Takes no arguments, unlike SeeMoreFragment, which needs an industry code in its Bundle.
         */
        fun getInstance() = HomeFragment()
    }
    /**
     * 设置布局的资源文件id
     */
    override fun getLayoutResId(): Int = R.layout.fragment_home

    /**
     * 初始化控件
     */
    override fun initView() {
        setListener()
        // Only the list sizes matter for clicks: 5, 8, 5 and 6 items. Each value equals its index,
        // so the business item holding 3 sits at position 3 and opens template 3.
        artAdapter.setList(listOf(0, 1, 2, 3, 4))
        businessAdapter.setList(listOf(0, 1, 2, 3, 4, 5, 6, 7))
        letterAdapter.setList(listOf(0, 1, 2, 3, 4))
        rvAdapter.setList(listOf(0, 1, 2, 3, 4, 5))
        binding.rvArt.run {
            layoutManager = LinearLayoutManager(_mActivity,LinearLayoutManager.HORIZONTAL, false)
            adapter = artAdapter
            itemAnimator = DefaultItemAnimator()
        }
        binding.rvBusiness.run {
            layoutManager = LinearLayoutManager(_mActivity,LinearLayoutManager.HORIZONTAL, false)
            adapter = businessAdapter
            itemAnimator = DefaultItemAnimator()
        }
        binding.rvLetter.run {
            layoutManager = LinearLayoutManager(_mActivity,LinearLayoutManager.HORIZONTAL, false)
            adapter = letterAdapter
            itemAnimator = DefaultItemAnimator()
        }
        binding.rv.run {
            layoutManager = LinearLayoutManager(_mActivity,LinearLayoutManager.HORIZONTAL, false)
            adapter = rvAdapter
            itemAnimator = DefaultItemAnimator()
        }
        // Each section's code (INDUSTRY_ART, _BUSINESS, _LETTER, _ZIMU) must match the one its
        // "see more" button sends in onClick. The position passed is the item index.
        artAdapter.setOnItemClickListener { _, _, position ->
            //艺术模板
            (parentFragment as MainFragment)
                .startBrotherFragment(EditLogoFragment.newInstance(DataUtils.INDUSTRY_ART,position,null,null))
        }
        businessAdapter.setOnItemClickListener { adapter, view, position ->
            (parentFragment as MainFragment)
                .startBrotherFragment(EditLogoFragment.newInstance(DataUtils.INDUSTRY_BUSINESS,position,null,null))
        }
        letterAdapter.setOnItemClickListener { adapter, view, position ->
            (parentFragment as MainFragment)
                .startBrotherFragment(EditLogoFragment.newInstance(DataUtils.INDUSTRY_LETTER,position,null,null))
        }
        rvAdapter.setOnItemClickListener { adapter, view, position ->
            (parentFragment as MainFragment)
                .startBrotherFragment(EditLogoFragment.newInstance(DataUtils.INDUSTRY_ZIMU,position,null,null))
        }
    }

    /**
     * Routes all five views to this fragment's onClick; it runs before the lists are populated.
     */
    private fun setListener() {
        binding.llReturnArt.setOnClickListener(this)
        binding.llReturnBusiness.setOnClickListener(this)
        binding.llReturnLetter.setOnClickListener(this)
        binding.ll4.setOnClickListener(this)
        binding.ivSetUp.setOnClickListener(this)
    }

    /**
     * A null view or an id not listed falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_return_art -> (parentFragment as MainFragment)
                .startBrotherFragment(SeeMoreFragment.newInstance(DataUtils.INDUSTRY_ART))
            R.id.ll_return_business -> (parentFragment as MainFragment)
                .startBrotherFragment(SeeMoreFragment.newInstance(DataUtils.INDUSTRY_BUSINESS))
            R.id.ll_return_letter -> (parentFragment as MainFragment)
                .startBrotherFragment(SeeMoreFragment.newInstance(DataUtils.INDUSTRY_LETTER))
            R.id.ll4 -> (parentFragment as MainFragment)
                .startBrotherFragment(SeeMoreFragment.newInstance(DataUtils.INDUSTRY_ZIMU))
            R.id.iv_set_up -> (parentFragment as MainFragment)
                .startBrotherFragment(PersonalFragment.newInstance())
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // The first press stores the time and shows a toast. A second press less than WAIT_TIME
        // later finishes the activity. TOUCH_TIME is a DataUtils field, not fragment state, so the
        // window survives this fragment being recreated.
        if ((System.currentTimeMillis() - DataUtils.TOUCH_TIME) < DataUtils.WAIT_TIME) {
            _mActivity.finish()
        } else {
            DataUtils.TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        }
        // Returns true in both branches, so the back event is always consumed here and default
        // back handling never runs.
        return true
    }

}
