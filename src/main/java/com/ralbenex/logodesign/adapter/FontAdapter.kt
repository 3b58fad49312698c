/*
 * Lists font files by name and passes a tapped row's FileInfo to one registered PathListener. A
 * tap clears DataUtils.isTextFontSystem, rebinds the previously recorded row, and records the
 * tapped position. convert never reads selectIndex, so that rebind only reapplies the name and
 * click handler.
 */
package com.ralbenex.logodesign.adapter

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.FileInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FontAdapter constructor() :
    BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.item_text_font, null) {
    /**
     * Only one listener is held, and each set replaces it. Taps still update state when it is
     * null.
     */
    private var pathListener: PathListener? = null
    private var selectIndex = 0

    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        holder.setText(R.id.tv_font, item.name)
        holder.itemView.setOnClickListener {
            DataUtils.isTextFontSystem = false
            if (selectIndex != holder.layoutPosition) {
                notifyItemChanged(selectIndex)
            }
            selectIndex = holder.layoutPosition
            pathListener?.onPath(item)

        }
    }

    fun setOnClickGetPathListener(pathListener: PathListener) {
        this.pathListener = pathListener
    }

    interface PathListener {
        fun onPath(path: FileInfo)
    }
}
