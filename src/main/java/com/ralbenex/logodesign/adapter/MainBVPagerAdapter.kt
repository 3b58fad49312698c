/*
 * Binds banner pages by loading each item's picture into the page's iv view with Glide, rounded to
 * 80-pixel corners. Every view type uses the item_main_bvp layout.
 */
package com.ralbenex.logodesign.adapter

import android.view.View
import android.widget.ImageView
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.bean.MainBVPagerItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MainBVPagerAdapter : BaseBannerAdapter<MainBVPagerItem>() {

    override fun getLayoutId(viewType: Int) = R.layout.item_main_bvp

    override fun bindData(
        holder: BaseViewHolder<MainBVPagerItem>,
        data: MainBVPagerItem,
        position: Int,
        pageSize: Int
    ) {
        Glide.with(holder.findViewById<View>(R.id.iv))
            .load(data.picture)
            .transform(RoundedCorners(80))
            .into(holder.findViewById<ImageView>(R.id.iv))
    }
}
