/*
 * Shows the templates of one industry in a two-column grid and opens the editor for the one
 * tapped. The industry code arrives through newInstance as a Bundle argument. onLazyInitView reads
 * it back, then uses it to set the title, build the adapter and pass it on to EditLogoFragment.
 * initView only wires the back button.
 */
package com.ralbenex.logodesign.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.adapter.SeeMoreAdapter
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.databinding.FragmentSeeMoreBinding
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.L

class SeeMoreFragment : BaseFragment<FragmentSeeMoreBinding>() {

    /**
     * Null until onLazyInitView reads the argument; each !! below comes after that assignment.
     */
    private var industry: Int? = null
    private lateinit var seeMoreAdapter: SeeMoreAdapter

    companion object {
        @JvmStatic
        fun newInstance(industry: Int) =
            SeeMoreFragment().apply {
                arguments = Bundle().apply {
                    putInt(DataUtils.PARAM_SEE_MORE, industry)
                }
            }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_see_more
    }


    override fun initView() {
        binding.ivBack.setOnClickListener {
            pop()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // If arguments is null, nothing below runs and seeMoreAdapter stays uninitialized.
        arguments?.let {
            // getInt returns 0 when the key is absent, so a Bundle without PARAM_SEE_MORE is
            // treated as code 0.
            industry = it.getInt(DataUtils.PARAM_SEE_MORE)
            binding.tvTitleMore.text = getString(DataUtils.setMoreTitle(industry!!))
            seeMoreAdapter = SeeMoreAdapter(industry!!)
            // The values are 1 to 5, but the click handler passes the index, so tapping the first
            // cell sends position 0, not 1.
            seeMoreAdapter.setList(listOf(1, 2, 3, 4, 5))
            binding.rvSeeMore.run {
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                adapter = seeMoreAdapter
                itemAnimator = DefaultItemAnimator()
            }
            seeMoreAdapter.setOnItemClickListener { adapter, view, position ->
                start(EditLogoFragment.newInstance(industry!!,position,null,null))
                L.e("test---","seeMoreAdapter------$adapter--------$view------------点击了$position")
            }
        }
    }

    override fun onClick(v: View?) {


    }
}
