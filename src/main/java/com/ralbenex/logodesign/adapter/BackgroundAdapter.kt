/*
 * Shows a grid of background thumbnails whose kind is fixed by the type code given to the
 * constructor. The bound item object is ignored, and each row's content comes only from its layout
 * position. Color rows set a drawable resource on the maincl view, taken from
 * DataUtils.edLogoBackgroundColorList at that position. Gradient, marble and texture rows load the
 * matching MediaUtils asset through Glide, resized to 200x200, center-cropped and cached on disk.
 */
package com.ralbenex.logodesign.adapter

import android.widget.ImageView
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.L
import com.ralbenex.logodesign.utils.MediaUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BackgroundAdapter(private val mType: Int) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_see_more, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val view = holder.getView<ImageView>(R.id.iv_item)
        // Types other than the four BACKGROUND_ codes bind nothing.
        when (mType) {
            // The data list must be no longer than edLogoBackgroundColorList, or a row past its
            // end makes this index lookup throw.
            DataUtils.BACKGROUND_COLOR -> holder.setBackgroundResource(R.id.maincl,DataUtils.edLogoBackgroundColorList[holder.layoutPosition])
            DataUtils.BACKGROUND_GRADIENT -> {
                Glide.with(view)
                    .load(MediaUtils.getAssetBackgroundGradient(holder.layoutPosition))
                    .override(200, 200)
                    .centerCrop()
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(view)
            }

            DataUtils.BACKGROUND_MARBLE -> {
                Glide.with(view)
                    .load(MediaUtils.getAssetBackgroundMarble(holder.layoutPosition))
                    .override(200,200)
                    .centerCrop()
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(view)
            }

            DataUtils.BACKGROUND_TEXTURE -> {
                L.e("test------------","BackgroundAdapter----------------BACKGROUND_TEXTURE----mType==$mType")
                Glide.with(view)
                    .load(MediaUtils.getAssetBackgroundTexture(holder.layoutPosition))
                    .override(200,200)
                    .centerCrop()
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(view)
            }
        }
    }

    /**
     * Returns the constructor's code unchanged, and writes a log line on every read.
     */
    val type :Int get() {
        L.e("test------------","BackgroundAdapter---------------getType---mType==$mType")
        return mType }
}
