package com.ralbenex.logodesign.adapter

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.bean.TextStyleUrlItem
import com.ralbenex.logodesign.utils.MediaUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemFontAdapter constructor() :
    BaseQuickAdapter<TextStyleUrlItem, BaseViewHolder>(R.layout.item_text_system_font, null) {

    override fun convert(holder: BaseViewHolder, item: TextStyleUrlItem) {
        val view = holder.getView<ImageView>(R.id.iv_font)
        // The image is loaded as a bitmap into a CustomViewTarget so a white tint can be set once
        // it arrives; the target belongs to the view, so a recycled row's earlier load is cancelled.
        Glide.with(view)
            .asBitmap()
            .load(MediaUtils.getTextStyleUrl(item.image))
            .into(object : CustomViewTarget<ImageView, Bitmap>(view) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    view.setImageBitmap(resource)
                    view.setImageTintList(ColorStateList.valueOf(Color.WHITE))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }
            })
    }

}
