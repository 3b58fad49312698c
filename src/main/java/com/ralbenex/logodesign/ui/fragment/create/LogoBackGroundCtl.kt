/*
 * Drives the background-editing panel of the logo editor. It listens for clicks on four category
 * tabs and on cancel and confirm. It fills an 8-column grid with a BackgroundAdapter for the
 * chosen category and pushes the picked background bitmap into the LogoDesignView. begin() slides
 * the panel in and the bottom card out, and end() reverses this. init() registers the listeners
 * and builds the first adapter, so it has to run before clicks arrive, and currentSelectView
 * carries the toggled tab from one click to the next.
 */
package com.ralbenex.logodesign.ui.fragment.create

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.ralbenex.logodesign.App
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.adapter.BackgroundAdapter
import com.ralbenex.logodesign.base.BaseController
import com.ralbenex.logodesign.customview.LogoDesignView
import com.ralbenex.logodesign.customview.SuperTextView
import com.ralbenex.logodesign.databinding.FragmentEditLogoBinding
import com.ralbenex.logodesign.utils.AnimUtils
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Locale

class LogoBackGroundCtl(
    val activity: Activity,
    val binding: FragmentEditLogoBinding,
    val editView: LogoDesignView
) : BaseController(activity), View.OnClickListener {
    private lateinit var backgroundAdapter: BackgroundAdapter

    /**
     * Decoded once when the controller is built. init() shows it as the starting background, and
     * the first colour cell (position 0) reuses it instead of drawing a plain colour.
     */
    private val bitmapMainBackground = BitmapFactory.decodeResource(
        App.getInstance().resources,
        R.drawable.main_background
    )

    /**
     * The tab last toggled by onClick, or null when none is. It lets a second tap on the same tab
     * toggle it back, and a tap on another tab toggle the old one first.
     */
    private var currentSelectView: SuperTextView? = null

    override fun init() {
        binding.includedBackground.tvColor.setOnClickListener(this)
        binding.includedBackground.tvGradient.setOnClickListener(this)
        binding.includedBackground.tvMarble.setOnClickListener(this)
        binding.includedBackground.tvTexture.setOnClickListener(this)
        binding.includedBackground.ivIncludeCancel.setOnClickListener(this)
        binding.includedBackground.ivIncludeConfirm.setOnClickListener(this)
        // The default background is shown at once, and the colour category is loaded into the grid
        // so the panel opens on it.
        editView.setBackgroundBmp(bitmapMainBackground)


        // 颜色
        setRvAdapter(DataUtils.BACKGROUND_COLOR)

    }

    override fun show() {}

    /**
     * Slides the background panel up over 200 ms while the regular bottom card slides out, then
     * sets the screen title.
     */
    override fun begin() {
        AnimUtils.setBottomEnter(binding.includedBackground.root, 200, null)

        AnimUtils.setBottomQuitDefaultListener(binding.cardBottom, 200)

        binding.tvTitle.setText(R.string.change_background)
    }

    override fun end() {
        // Cancel and confirm both land here, so neither one undoes a background already set on
        // editView. The shared flag is cleared before the panel animates out and the bottom card
        // returns.
        DataUtils.isBackgroundSelect = false

        AnimUtils.setBottomQuitDefaultListener(binding.includedBackground.root, 200)

        AnimUtils.setBottomEnter(binding.cardBottom, 200, null)

        binding.tvTitle.setText("")
    }

    override fun onClick(v: View?) {
        if (v is SuperTextView) {
            val id = v.id
            // Tapping the tab that is already current toggles it and clears the selection. It then
            // returns before the when block, so the grid keeps its current category.
            if (currentSelectView != null && id == currentSelectView!!.id) {
                v.toggle()
                currentSelectView = null
                return
            } else {
                // For a different tab, the previous one is toggled back here before the new one is
                // toggled in the when block below.
                currentSelectView?.toggle()
            }
        }
        when (v?.id) {
            R.id.tv_color -> {
                binding.includedBackground.tvColor.toggle()
                // 颜色
                setRvAdapter(DataUtils.BACKGROUND_COLOR)
            }

            R.id.tv_gradient -> {
                binding.includedBackground.tvGradient.toggle()
                // 渐变
                setRvAdapter(DataUtils.BACKGROUND_GRADIENT)
            }

            R.id.tv_marble -> {
                binding.includedBackground.tvMarble.toggle()
                // 大理石
                setRvAdapter(DataUtils.BACKGROUND_MARBLE)
            }

            R.id.tv_texture -> {
                binding.includedBackground.tvTexture.toggle()
                // 肌理
                setRvAdapter(DataUtils.BACKGROUND_TEXTURE)
            }

            R.id.iv_include_cancel -> {
                this.end()
            }

            R.id.iv_include_confirm -> {
                this.end()
            }

        }

        if (v is SuperTextView) {
            // Recorded after the when block, so the next click can compare its id against this
            // one.
            currentSelectView = v
        }
    }

    /**
     * type is a category code (BACKGROUND_COLOR, _GRADIENT, _MARBLE or _TEXTURE), not a list
     * index. Every category gets a fresh adapter over the same item list.
     */
    private fun setRvAdapter(type: Int) {
        // Each call installs a new adapter and a new vertical GridLayoutManager with 8 columns,
        // replacing the previous ones. The listener below captures type, so each adapter reacts
        // for its own category.
        backgroundAdapter = BackgroundAdapter(type)
        backgroundAdapter.setList(DataUtils.backgroundIndexList)
        binding.includedBackground.rvBackground.run {
            layoutManager = GridLayoutManager(context, 8, GridLayoutManager.VERTICAL, false)
            adapter = backgroundAdapter
            itemAnimator = DefaultItemAnimator()
        }
        backgroundAdapter.setOnItemClickListener { adapter, view, position ->
            when (type) {
                DataUtils.BACKGROUND_COLOR -> {
                    // For example, position 0 restores the decoded main background. Position 3
                    // builds a bitmap as wide as the screen and 375 dp tall (converted to pixels),
                    // then fills it with the colour resource at index 3 of
                    // edLogoBackgroundColorList.
                    if (position == 0) {
                        editView.setBackgroundBmp(bitmapMainBackground)
                    } else {
                        val bitmap = Bitmap.createBitmap(
                            ScreenUtils.getScreenWidth(App.getInstance()),
                            ScreenUtils.dp2px(App.getInstance(), 375F),
                            Bitmap.Config.ARGB_8888
                        )
                        bitmap.eraseColor(
                            App.getInstance().getColor(
                                DataUtils.edLogoBackgroundColorList
                                    .get(position)
                            )
                        )
                        editView.setBackgroundBmp(bitmap)
                    }

                }
                else -> {
                    // Maps the category to its asset folder, and the position picks the file. For
                    // example, marble at position 7 loads marble/07.webp and position 12 loads
                    // marble/12.webp. Locale.ROOT keeps the padded digits in ASCII.
                    val path = when (type) {
                        DataUtils.BACKGROUND_GRADIENT -> {
                            "gradient"
                        }

                        DataUtils.BACKGROUND_MARBLE -> {
                            "marble"
                        }

                        DataUtils.BACKGROUND_TEXTURE -> {
                            "texture"
                        }

                        else -> {
                            ""
                        }
                    }

                    glideBitmap(
                        editView,
                        "file:///android_asset/${path}/" + String.format(
                            Locale.ROOT,
                            "%02d.webp",
                            position
                        ),
                        object : CustomTarget<Bitmap>() {

                            // The loaded bitmap becomes the background only when the asynchronous
                            // load delivers it, not at the moment of the click.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                editView.setBackgroundBmp(resource)
                            }

                            // Nothing is released here, and the bitmap already handed to editView
                            // is left untouched.
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })

                }
            }
        }
    }
}
