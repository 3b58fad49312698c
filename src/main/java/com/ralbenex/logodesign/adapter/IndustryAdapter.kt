/*
 * Shows industries as icon-and-name rows and lets the user pick one by tapping. The picked row
 * gets a highlight background, a different text color and a replacement icon from DataUtils.ivList
 * at the same position. getSelectIndex reports the picked item's own position field, not its
 * adapter position.
 */
package com.ralbenex.logodesign.adapter

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.bean.IndustryItem
import com.ralbenex.logodesign.utils.DataUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IndustryAdapter(data: List<IndustryItem>) :
    BaseQuickAdapter<IndustryItem, BaseViewHolder>(R.layout.rv_item_industry, data as MutableList<IndustryItem>) {
    /**
     * The adapter position of the highlighted row, or -1 before any tap. convert compares this
     * value against each bound row.
     */
    private var selectIndex = -1
    /**
     * The position field of the picked IndustryItem, which can differ from its adapter position.
     * Stays -1 until a row is tapped.
     */
    private var selectIndexs = -1

    override fun convert(holder: BaseViewHolder, item: IndustryItem) {
        holder.setImageResource(R.id.iv_item, item.image)
        holder.setText(R.id.tv_industry_name, item.name)
        // Every bind resets the row to the unselected look, so notifyItemChanged on the old
        // selection clears its highlight; the selected row keeps its look when bound again.
        holder.setTextColor(R.id.tv_industry_name, context.getColor(R.color.industry_unselect))
        holder.itemView.background = null
        if (holder.layoutPosition == selectIndex) showSelected(holder)
        holder.itemView.setOnClickListener {
            // Taps on rows at or beyond ivList.size are ignored, because showSelected reads ivList
            // at that position.
            if (holder.layoutPosition < DataUtils.ivList.size) {
                showSelected(holder)
                if (selectIndex != holder.layoutPosition) {
                    notifyItemChanged(selectIndex)
                }
                selectIndex = holder.layoutPosition
                selectIndexs = item.position
            }
        }
    }
    private fun showSelected(holder: BaseViewHolder) {
        holder.itemView.background = context.getDrawable(R.drawable.shape_industry_seleted_bg)
        holder.setImageResource(R.id.iv_item, DataUtils.ivList[holder.layoutPosition])
        holder.setTextColor(R.id.tv_industry_name, context.getColor(R.color.industry_select))
    }

    fun getSelectIndex() : Int = selectIndexs

}
