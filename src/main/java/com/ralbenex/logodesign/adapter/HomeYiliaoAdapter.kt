/*
 * Binds RecyclerView rows to pictures from MediaUtils.getAssetLogoYiliao, with one picture per row
 * position, loaded by Glide into the row's ImageView.
 */
package com.ralbenex.logodesign.adapter

import android.widget.ImageView
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.utils.MediaUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeYiliaoAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.rv_item_home, null) {

    /**
     * The item is ignored, so row N always shows asset N from getAssetLogoYiliao, disk-cached.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val view = holder.getView<ImageView>(R.id.iv_item)
        // DiskCacheStrategy.ALL stores both the original data and the decoded result on disk, so
        // scrolling back to a row can reuse either one. Unlike the rounded variant, no transform
        // is applied here.
        Glide.with(view)
            .load(MediaUtils.getAssetLogoYiliao(holder.layoutPosition))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(view)
    }
}
