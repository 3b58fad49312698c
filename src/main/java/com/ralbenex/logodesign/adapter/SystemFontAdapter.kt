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
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemFontAdapter constructor() :
    BaseQuickAdapter<TextStyleUrlItem, BaseViewHolder>(R.layout.item_text_system_font, null) {

    override fun convert(holder: BaseViewHolder, item: TextStyleUrlItem) {
        val view = holder.getView<ImageView>(R.id.iv_font)
        // The image is loaded as a bitmap into a CustomTarget so a white tint can be set once it
        // arrives; the no-argument CustomTarget requests the bitmap at its original size.
        Glide.with(view)
            .asBitmap()
            .load(MediaUtils.getTextStyleUrl(item.image))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    view.setImageBitmap(resource)
                    view.setImageTintList(ColorStateList.valueOf(Color.WHITE))
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

}
