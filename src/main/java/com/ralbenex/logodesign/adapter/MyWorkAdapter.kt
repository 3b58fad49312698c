/*
 * Shows saved works as rounded thumbnails, each with a selection marker. Marker state is mirrored
 * in the shared DataUtils.workSelectArrayList of bitmap paths. Setting isSelectShow shows or hides
 * the marker on every row by rebinding the whole data range. onClickList returns that same shared
 * list, not a copy.
 */
package com.ralbenex.logodesign.adapter

import android.widget.ImageView
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.bean.MyWorkItem
import com.ralbenex.logodesign.utils.DataUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyWorkAdapter : BaseQuickAdapter<MyWorkItem, BaseViewHolder>(R.layout.item_my_work, null) {


    init {
        addChildClickViewIds(R.id.iv_select)
    }
    /**
     * Holds only the most recently bound row's thumbnail view, and is overwritten on each bind.
     */
    private lateinit var imageView: ImageView
    private var isShowSelect = false

    var isSelectShow: Boolean
        get() = isShowSelect
        set(isShowSelect) {
        this.isShowSelect = isShowSelect
        notifyItemRangeChanged(0,data.size)
    }


    override fun convert(holder: BaseViewHolder, item: MyWorkItem) {
        imageView = holder.getView(R.id.iv_my_work)
        Glide.with(imageView)
            .load(item.bitmapPath)
            .transform(RoundedCorners(10))
            .into(imageView)
        holder.setVisible(R.id.iv_select,isShowSelect)
        // Called with false, so this redraws the marker to match item.isSelect without changing
        // it.
        setSelectImage(holder,item,false)
        holder.getView<ImageView>(R.id.iv_select).setOnClickListener {
            // Called with true, so this flips item.isSelect and adds or removes the path.
            setSelectImage(holder,item,true)
        }
    }

    /**
     * Selects when item.isSelect differs from isEditSelect. On bind (false), a selected item stays
     * selected and an unselected one stays unselected. On tap (true), false becomes selected and
     * true becomes unselected. A path is never added twice.
     */
    private fun setSelectImage(holder: BaseViewHolder, item: MyWorkItem, isEditSelect : Boolean) {
        if (item.isSelect != isEditSelect) {
            holder.setBackgroundResource(R.id.iv_select,R.mipmap.selected)
            if (!DataUtils.workSelectArrayList.contains(item.bitmapPath)) {
                DataUtils.workSelectArrayList.add(item.bitmapPath)
            }
            item.isSelect = true

        } else {
            holder.setBackgroundResource(R.id.iv_select,R.mipmap.un_select)
            if (DataUtils.workSelectArrayList.contains(item.bitmapPath)) {
                DataUtils.workSelectArrayList.remove(item.bitmapPath)
            }
            item.isSelect = false

        }
    }

    val onClickList : ArrayList<String> get() = DataUtils.workSelectArrayList

}
