/*
 * Shows the saved logo images from the app's file directory as a two-column grid, and lets the
 * user select several of them to delete from disk or to save to the system album. The grid is
 * built lazily on first show. It is rebuilt from the directory each time the fragment becomes
 * visible again and after a delete finishes. Select mode hangs on the adapter's isSelectShow flag:
 * showSelect switches it along with the bottom bar, and setSelect rebuilds every item as checked
 * or unchecked while mirroring the checked paths into DataUtils.workSelectArrayList.
 */
package com.ralbenex.logodesign.ui.fragment.mine

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.adapter.MyWorkAdapter
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.bean.MyWorkItem
import com.ralbenex.logodesign.databinding.FragmentMineBinding
import com.ralbenex.logodesign.ui.fragment.MainFragment
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.DialogUtils
import com.ralbenex.logodesign.utils.FileSaveUtils
import com.ralbenex.logodesign.utils.ToastUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set once the grid is built; onHiddenChanged checks it because the adapter and layout manager
     * are lateinit and unset before onLazyInitView runs.
     */
    private var isLazyInitView: Boolean = false
    private lateinit var myWorkAdapter: MyWorkAdapter

    // 我的作品列表
    var myWorkList = ArrayList<MyWorkItem>()

    //true代表全选，false代表不是全选
    private var isSelectAll = true

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        binding.tvAddWork.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.ivReturn.setOnClickListener(this)
        binding.include.tvDelete.setOnClickListener(this)
        binding.include.tvDownload.setOnClickListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads from disk each time the page is shown again, so works saved meanwhile appear.
        if (!hidden && isLazyInitView) {
            setRecyCleViewData()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        isLazyInitView = true
        myWorkAdapter = MyWorkAdapter()
        layoutManager = GridLayoutManager(context,2)
        binding.rvMyWork.layoutManager = layoutManager
        binding.rvMyWork.adapter = myWorkAdapter
        setRecyCleViewData()
        // A tap passes the current mode to showSelect: false (not selecting) enters select mode,
        // true leaves it, so each tap toggles the mode.
        myWorkAdapter.setOnItemClickListener { _, _, _ ->
            showSelect(myWorkAdapter.isSelectShow)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the editor as a sibling through the parent; the cast requires this fragment to
            // be hosted by a MainFragment.
            R.id.tv_add_work -> {
                (parentFragment as MainFragment).startBrotherFragment(
                    EditLogoFragment.newInstance(
                        DataUtils.INDUSTRY_LETTER, 1, null, null
                    )
                )
            }
            R.id.iv_delete -> {
                // Outside select mode this enters it; inside, each press alternates select-all and
                // select-none, since setSelect leaves isSelectAll opposite to what it just did.
                if (!myWorkAdapter.isSelectShow) {
                    showSelect(false)
                } else {
                    setSelect(isSelectAll)
                }
            }
            R.id.iv_return -> {
                // Acts only while the bottom bar is shown, that is in select mode: it unchecks
                // everything, then leaves select mode.
                if (binding.include.root.visibility == View.VISIBLE) {
                    setSelect(false)
                    showSelect(true)
                }
            }
            R.id.tv_delete -> {
                //复制当前选中的路径列表
                val list = ArrayList(myWorkAdapter.onClickList)
                if (list.size < 1) {
                    ToastUtils.toast(getString(R.string.detele_work))
                } else {
                    DialogUtils.showDSRDialog(_mActivity, "D") {
                        showProDialog(_mActivity)
                        // Deletion runs on the IO dispatcher. The dialog is dismissed and the grid
                        // reloaded only after the whole loop has finished.
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(Dispatchers.IO) {
                                run {
                                    for (i in list.indices) {
                                        try {
                                            val path = list[i]
                                            val file = File(path)
                                            if (file.exists()) {
                                                file.delete()
                                                // The lists are shared with the main thread, so
                                                // they change there.
                                                withContext(Dispatchers.Main) {
                                                    DataUtils.workSelectArrayList.remove(list[i])
                                                    // Removal goes by equals, so both flag values are
                                                    // tried, since the entry for this path may carry
                                                    // either.
                                                    myWorkList.remove(MyWorkItem(path, false))
                                                    myWorkList.remove(MyWorkItem(path, true))
                                                }
                                            }
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                            disMissProDialog()
                            // This rebuilds myWorkList from the directory anyway, so deleted files
                            // leave the grid even if the removals above matched nothing.
                            setRecyCleViewData()
                        }
                    }.show()
                }
            }
            R.id.tv_download -> {
                val size: Int = myWorkAdapter.onClickList.size
                // Each checked path is decoded to a bitmap and saved under the current time in
                // milliseconds as its name.
                for (j in 0 until size) {
                    FileSaveUtils.saveImageToSystemAlbum(
                        _mActivity, BitmapFactory.decodeFile(
                            myWorkAdapter.onClickList[j]
                        ), System.currentTimeMillis().toString()
                    )
                }
            }
        }
    }


    /**
     * 设置RecyclerView的数据
     */
    fun setRecyCleViewData() {
        // The directory listing is the source: myWorkList is cleared and refilled from it, with
        // every item unchecked.
        val selectLogoList = FileSaveUtils.getImgListByDir(
            FileSaveUtils.getInstance(context).filepath
        )
        if (selectLogoList.size > 0) {
            binding.ivBg.visibility = View.GONE
            binding.tvAddWork.visibility = View.GONE
            myWorkList.clear()
            for (item in selectLogoList) {
                // Skips a path that is already present, e.g. the same file listed twice.
                if (!myWorkList.contains(MyWorkItem(item, false))) {
                    myWorkList.add(MyWorkItem(item, false))
                }
            }
            myWorkAdapter.setList(myWorkList)
            myWorkAdapter.notifyItemRangeChanged(0, myWorkList.size - 1)
        } else {
            binding.ivBg.visibility = View.VISIBLE
            binding.tvAddWork.visibility = View.VISIBLE
            myWorkList.clear()
            // With no files, the empty-state image and add button stay visible and the adapter is
            // given no data.
            myWorkAdapter.setList(null)
        }
    }

    /***
     * 全选
     * @param isSelectAll 是否全选
     */
    private fun setSelect(isSelectAll: Boolean) {
        val selectList = ArrayList<MyWorkItem>()
        // Cleared first, so the shared selection ends up holding either every path or none, never
        // leftovers from earlier picks.
        DataUtils.workSelectArrayList.clear()
        for (index in myWorkList.indices) {
            if (isSelectAll) DataUtils.workSelectArrayList.add(myWorkList[index].bitmapPath)
            selectList.add(MyWorkItem(myWorkList[index].bitmapPath, isSelectAll))
        }
        // Gives the adapter fresh items rather than editing myWorkList, whose items keep their old
        // flags.
        myWorkAdapter.setNewInstance(selectList)
        myWorkAdapter.notifyItemRangeChanged(0, selectList.size)
        // Set so the next press of the delete icon does the opposite.
        this.isSelectAll = !isSelectAll
    }

    /**
     * 根据布尔值设置是否显示多选
     * @param isShowSelectImageView 是否显示多选框
     */
    private fun showSelect(isShowSelectImageView: Boolean) {
        // false enters select mode: it shows the bottom bar and back icon and swaps the delete
        // icon; true reverses all four.
        if (!isShowSelectImageView) {
            myWorkAdapter.isSelectShow = true
            binding.include.root.visibility = View.VISIBLE
            binding.ivDelete.setImageResource(R.mipmap.my_select)
            binding.ivReturn.visibility = View.VISIBLE
        } else {
            myWorkAdapter.isSelectShow = false
            binding.include.root.visibility = View.GONE
            binding.ivDelete.setImageResource(R.mipmap.delete)
            binding.ivReturn.visibility = View.INVISIBLE
        }
    }

    //点击两次退出APP
    override fun onBackPressedSupport(): Boolean {
        // The first press stores the time and shows a hint; a second press within WAIT_TIME
        // milliseconds finishes the activity. Returning true blocks the default back handling in
        // both cases.
        if (System.currentTimeMillis() - DataUtils.TOUCH_TIME < DataUtils.WAIT_TIME) {
            _mActivity.finish()
        } else {
            DataUtils.TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        }
        return true
    }

    companion object {

        fun getInstance(): MineFragment {
            return MineFragment()
        }
    }
}
