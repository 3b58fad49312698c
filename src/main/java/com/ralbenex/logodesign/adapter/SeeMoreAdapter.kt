/*
 * Binds each see-more row to the art image MediaUtils returns for that row's position, loaded by
 * Glide with disk caching. The item object and the mType passed to the constructor play no part in
 * binding, and every bind writes a log line.
 */
package com.ralbenex.logodesign.adapter

import android.widget.ImageView
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.utils.L
import com.ralbenex.logodesign.utils.MediaUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SeeMoreAdapter(private val mType: Int) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_see_more, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val view = holder.getView<ImageView>(R.id.iv_item)
        L.e("test------","jianrl---------------")
        Glide.with(view)
            .load(MediaUtils.getAssetArtImage(holder.layoutPosition))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(view)
    }
}
