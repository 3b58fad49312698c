/*
 * Shows a personal page with two rows that each open UserAgreeActivity, plus a back icon that pops
 * this fragment. Each row sends a boolean extra under DataUtils.IS_USER_AGREE: true for the user
 * row, false for the privacy row.
 */
package com.ralbenex.logodesign.ui.fragment.mine

import android.content.Intent
import android.view.View

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.databinding.FragmentPersonalBinding
import com.ralbenex.logodesign.ui.activity.UserAgreeActivity
import com.ralbenex.logodesign.utils.DataUtils

import me.yokeyword.fragmentation.SupportActivity

class PersonalFragment : BaseFragment<FragmentPersonalBinding>() {
    override fun initView() {
        binding.clMineUser.setOnClickListener(this)
        binding.clMinePrivacy.setOnClickListener(this)
        binding.ivReturn.setOnClickListener(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_personal
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_mine_user -> {
                startUserAgreeActivity(_mActivity, true)
            }
            R.id.cl_mine_privacy -> {
                startUserAgreeActivity(_mActivity, false)
            }
            R.id.iv_return -> {
                pop()
            }
        }
    }

    /**
     * Starts the activity from the host activity, with the flag as the only extra, so both rows
     * share this one path.
     */
    private fun startUserAgreeActivity(mActivity: SupportActivity, isUserAgree: Boolean) {
        mActivity.startActivity(
            Intent(
                mActivity,
                UserAgreeActivity::class.java
            ).putExtra(DataUtils.IS_USER_AGREE, isUserAgree)
        )
    }

    companion object {
        /**
         * Lets Java callers write PersonalFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): PersonalFragment {
            return PersonalFragment()
        }
    }
}
