/*
 * Runs a two-step form for a new logo. The first step asks for an enterprise name and slogan, and
 * the second step picks an industry from a four-column grid. Both steps live in this one fragment
 * and are switched by hiding clEnterprise and showing clIndustry. After a two-second loading
 * dialog it opens EditLogoFragment with the chosen industry index, a random 0 or 1, and the two
 * texts. This fragment receives all clicks and sorts them by view id in onClick.
 */
package com.ralbenex.logodesign.ui.fragment.create

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.adapter.IndustryAdapter
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.databinding.FragmentCreateLogoBinding
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.LoadingDialogUtils
import com.ralbenex.logodesign.utils.ToastUtils
import java.util.Random

class CreateLogoFragment : BaseFragment<FragmentCreateLogoBinding>() {
    companion object {
        fun getInstance(): CreateLogoFragment {
            return CreateLogoFragment()
        }
    }

    private lateinit var industryAdapter: IndustryAdapter
    override fun initView() {
        // Registers this fragment for the return button and both continue buttons, so onClick is
        // the single entry point.
        setListener()
        industryAdapter = IndustryAdapter(DataUtils.industryList)

        binding.rvIndustry.layoutManager = GridLayoutManager(_mActivity, 4)
        binding.rvIndustry.adapter = industryAdapter
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_create_logo
    }

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.iv_return ->{
                // Leaves the whole form, from either step, and returns to the previous screen.
                pop()
            }
            R.id.tv_go_on1->{
                onClickTvGoOn1()
            }
            R.id.tv_go_on2->{
                onClickTvGoOn2()
            }
        }
    }

    private fun setListener(){
        val listener = this
        binding.let {
            it.ivReturn.setOnClickListener(listener)
            it.tvGoOn1.setOnClickListener(listener)
            it.tvGoOn2.setOnClickListener(listener)
        }
    }

    /**
     * 点击了 继续 1
     */
    private fun onClickTvGoOn1() {
        val name = binding.edEnterpriseName.text.toString()
        val slogan = binding.edEnterpriseSlogan.text.toString()
        // isEmpty only rejects zero-length text, so a name of spaces still passes.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(slogan)) {
            ToastUtils.toast(getString(R.string.enter_info))
            return
        }
        binding.clEnterprise.visibility = View.GONE
        binding.clIndustry.visibility = View.VISIBLE
    }


    /**
     * 点击了 继续 2
     */
    private fun onClickTvGoOn2() {
        // An index of -1 means no industry is selected, and any index of 0 or more continues.
        if (industryAdapter.getSelectIndex() > -1) {
            LoadingDialogUtils.showDialogForLoading(context, getString(R.string.makeing_logo), true)
            // In a click the current looper is the main one; if there were none, nothing would be
            // posted and the dialog would stay open.
            Looper.myLooper()?.let {
                Handler(it).postDelayed({
                    LoadingDialogUtils.cancelDialogForLoading()
                    // The selection and texts are read when the delay ends, not at the click, and
                    // nextInt(2) gives 0 or 1.
                    start(EditLogoFragment.newInstance(industryAdapter.getSelectIndex(), Random().nextInt(2),
                            binding.edEnterpriseName.text.toString(), binding.edEnterpriseSlogan.text.toString()))
                }, 2000)
            }
        } else {
            ToastUtils.toast(getString(R.string.select_indudtry))
        }

    }

}
