/*
 * Drives the text-editing panel of the logo editor by connecting its tabs, font lists, colour
 * grid, style toggles and rulers to binding.editView, which receives each style change through
 * setTextObjectStyle as a value plus a style code. init must run once first to attach the
 * listeners and fill the adapters. begin then slides the panel in, and end slides it out and
 * resets shared state. onClick keeps at most one tab toggled through currentSelectView and swaps
 * the adapter and layout of the shared rvTextFont list between the system fonts, the local fonts
 * and the colour grid. textTypeColor is set by the colour, stroke and projection tabs, and it
 * decides which attribute a tap on the colour grid changes.
 */
package com.ralbenex.logodesign.ui.fragment.create

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.adapter.BackgroundAdapter
import com.ralbenex.logodesign.adapter.FontAdapter
import com.ralbenex.logodesign.adapter.SystemFontAdapter
import com.ralbenex.logodesign.base.BaseController
import com.ralbenex.logodesign.bean.TextStyleUrlBean
import com.ralbenex.logodesign.customview.RulerView
import com.ralbenex.logodesign.customview.SuperTextView
import com.ralbenex.logodesign.databinding.FragmentEditLogoBinding
import com.ralbenex.logodesign.utils.AnimUtils
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.DownloadUtils
import com.ralbenex.logodesign.utils.FileInfo
import com.ralbenex.logodesign.utils.FileOneUtils
import com.ralbenex.logodesign.utils.MediaUtils
import com.ralbenex.logodesign.utils.PermissionsUtils
import com.ralbenex.logodesign.utils.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.Response

/**
 * Acts as the click listener for the panel's tabs and as FontAdapter's path listener, so a tap on
 * a local font file arrives in onPath.
 */
class LogoTextCtl(val activity: Activity, val binding: FragmentEditLogoBinding):
    BaseController(activity), View.OnClickListener,
    FontAdapter.PathListener {

    /**
     * Lists local .ttf files. It is filled only after the storage permission check passes, and
     * stays empty otherwise.
     */
    internal val fontAdapter = FontAdapter()
    /**
     * Lists the entries of TextStyleUrlBean's zh list. The click handler indexes the same list by
     * position, so both must stay in step.
     */
    private val systemFontAdapter = SystemFontAdapter()
    /**
     * One colour grid shared by the text, stroke and projection colour tabs; textTypeColor decides
     * which attribute a tap changes.
     */
    private val backgroundAdapter = BackgroundAdapter(DataUtils.BACKGROUND_COLOR)

    /**
     * The tab currently toggled on, or null when none is. onClick toggles it back off before
     * another tab's branch runs.
     */
    private var currentSelectView: SuperTextView? = null
    /**
     * Starts as TextColor, so a colour tap before any colour-related tab has been clicked changes
     * the text colour.
     */
    var textTypeColor: TextTypeColor = TextTypeColor.TextColor

    enum class TextTypeColor{
        TextColor,
        StrokeColor,
        ProjectionColor,
    }

    /**
     * These flags mirror the on/off state of the bold, Dx and Xie buttons. Each tap flips its
     * flag, and the flag decides which icon and which value the next tap sends.
     */
    var isTextBold = false
    var isTextDx = false
    var isTextXie = false

    /**
     * Requested together before the local font scan.
     */
    private val writePermissionList = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * The last projection offsets sent to editView, each equal to its ruler value times 3. end
     * sets both back to 0.
     */
    private var textProjectionX = 0
    private var textProjectionY = 0

    override fun init() {
        binding.includedText.ivIncludeCancel.setOnClickListener(this)
        binding.includedText.ivIncludeConfirm.setOnClickListener(this)
        binding.includedText.tvTitleSystem.setOnClickListener(this)
        binding.includedText.tvTitleLocal.setOnClickListener(this)
        binding.includedText.tvKeyboard.setOnClickListener(this)
        binding.includedText.tvFont.setOnClickListener(this)
        binding.includedText.tvColor.setOnClickListener(this)
        binding.includedText.tvAlign.setOnClickListener(this)
        binding.includedText.tvStroke.setOnClickListener(this)
        binding.includedText.tvProjection.setOnClickListener(this)
        // Attaches the listeners of the style-and-alignment sub-panel.
        onClickAlignment()
        fontAdapter.setOnClickGetPathListener(this)
        initProDialog(activity)
        initRulerView()
        // Fills the system font list before the user can open it; begin and the font tab attach
        // this adapter to rvTextFont.
        systemFontAdapter.setList(TextStyleUrlBean.getInstance().zh)
        backgroundAdapter.setList(DataUtils.backgroundIndexList)
        // Position 0 always maps to black. Any other position indexes
        // edLogoBackgroundColorList with the same position, so that list must have at least
        // as many entries as backgroundIndexList, or the lookup goes out of bounds. Which text
        // attribute gets the colour depends on which panel last set textTypeColor.
        backgroundAdapter.setOnItemClickListener { _, _, p ->
            when(textTypeColor){
                TextTypeColor.TextColor->{
                    if(p == 0) binding.editView.setTextObjectStyle(activity.resources.getColor(R.color.black), 2003)
                    else binding.editView.setTextObjectStyle(activity.resources.getColor(DataUtils.edLogoBackgroundColorList[p]), 2003)
                }
                TextTypeColor.StrokeColor->{
                    if(p == 0) binding.editView.setTextObjectStyle(activity.resources.getColor(R.color.black), 20031)
                    else binding.editView.setTextObjectStyle(activity.resources.getColor(DataUtils.edLogoBackgroundColorList[p]), 20031)
                }
                TextTypeColor.ProjectionColor->{
                    if(p == 0) binding.editView.setTextObjectStyle(activity.resources.getColor(R.color.black), 20032)
                    else binding.editView.setTextObjectStyle(activity.resources.getColor(DataUtils.edLogoBackgroundColorList[p]), 20032)
                }
            }
        }

        // On success the local font list is filled on the Main dispatcher. Because no other
        // dispatcher is used, the .ttf scan also runs on the main thread. On refusal nothing
        // happens and fontAdapter keeps an empty list.
        PermissionsUtils.getInstance().chekPermissions(activity, writePermissionList, object : PermissionsUtils.IPermissionsResult{
            override fun passPermission() {
                CoroutineScope(Dispatchers.Main).launch {
                    fontAdapter.setList(FileOneUtils.getTtfInfoList(activity, arrayOf(".ttf")))
                }
            }

            override fun prohibitPermission() {
            }
        })

        // Only the Done action with non-empty input adds a text object. The keyboard is hidden,
        // addText is called, the typed string is sent with code 2001, and then the field is
        // cleared. Returning false leaves the event unconsumed, so the default IME handling still
        // runs.
        binding.editText.setOnEditorActionListener { _, i, _ ->
            if(i == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(binding.editText.text.toString())){
                KeyboardUtils.hideSoftInput(binding.editText)
                binding.editView.addText()
                binding.editView.setTextObjectStyle(binding.editText.text.toString(), 2001)
                binding.editText.text?.clear()
            }
            false
        }

        // The progress dialog opens before any lookup. Every branch that ends normally dismisses
        // it: the cached-file path, the download response and the download error.
        systemFontAdapter.setOnItemClickListener { _, _, p ->
            showProDialog(activity)
            try {
                // The cache path is DownloadUtils.sdCache plus the entry's file name, and the
                // downloaded-file check reuses it.
                val file = File(DownloadUtils.sdCache, TextStyleUrlBean.getInstance().zh[p].file)
                // A font that is already cached is applied at once, with no network request.
                if (file.exists()) {
                    binding.editView.setTextObjectStyle(file.toString(), DataUtils.TEXT_FONT_SYSTEM)
                    disMissProDialog()
                } else {
                    // The dialog stays open until onResponse or onError runs. The URL is built
                    // from the same file name that names the cache file.
                    DownloadUtils.instance.asyncDownloadFilesHttp(MediaUtils.getTextStyleUrl(TextStyleUrlBean.getInstance().zh[p].file),
                        object : DownloadUtils.ResultCallback {
                            override fun onResponse(response: Response) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Saving runs on the IO dispatcher, then control returns to
                                    // Main for the view update. The style is applied only if
                                    // saving reported success and the expected file now exists;
                                    // otherwise the failure is shown.
                                    val saved = withContext(Dispatchers.IO) { DownloadUtils.instance.saveTextStyle(response, p) }
                                    disMissProDialog()
                                    // The file and saved are both checked, so a save that reports
                                    // success without producing the cache file still counts as a
                                    // failure.
                                    if (file.exists() && saved) {
                                        binding.editView.setTextObjectStyle(file.toString(), DataUtils.TEXT_FONT_SYSTEM)
                                        ToastUtils.toast(activity.getString(R.string.font_download_success))
                                    } else ToastUtils.toast(activity.getString(R.string.font_download_fail))
                                }
                            }

                            // A failed request applies nothing; the editor keeps its current font.
                            override fun onError(request: Request, e: Exception) {
                                disMissProDialog()
                                ToastUtils.toast(activity.getString(R.string.font_download_fail))
                            }
                        })
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Local fonts are sent with the same TEXT_FONT_SYSTEM code as downloaded ones, so editView
     * receives a font file path in both cases.
     */
    override fun onPath(path: FileInfo) {
        binding.editView.setTextObjectStyle(path.getFilePath(), DataUtils.TEXT_FONT_SYSTEM)
    }

    /**
     * Intentionally does nothing; all setup happens in init and begin.
     */
    override fun show() {
    }

    /**
     * Slides the text panel up and the bottom card out, both over 200 ms. It also restores the
     * vertical system-font list, because a colour tab may have left rvTextFont with the 8-column
     * grid and the colour adapter.
     */
    override fun begin() {
        AnimUtils.setBottomEnter(binding.includedText.root, 200, null)
        AnimUtils.setBottomQuitDefaultListener(binding.cardBottom, 200)
        binding.tvTitle.setText(R.string.text_editor)
        binding.includedText.rvTextFont.setLayoutManager(LinearLayoutManager(binding.includedText.rvTextFont.context, LinearLayoutManager.VERTICAL, false))
        binding.includedText.rvTextFont.setAdapter(systemFontAdapter)
        binding.includedText.tvTitleSystem.isSelected = true
    }

    /**
     * Reverses begin and also slides out the alignment panel and both ruler rows, so no sub-panel
     * stays on screen after the panel closes.
     */
    override fun end() {
        AnimUtils.setBottomQuitDefaultListener(binding.includedText.root, 200)
        AnimUtils.setBottomEnter(binding.cardBottom, 200, null)
        AnimUtils.setBottomQuitDefaultListener(binding.includedText.includeAlignment.root, 200)
        AnimUtils.setBottomQuitDefaultListener(binding.includedText.clProjectionX, 200)
        AnimUtils.setBottomQuitDefaultListener(binding.includedText.clStrokeOrY, 200)
        binding.tvTitle.setText("")
        // Clears the shared DataUtils.isTextSelect flag when the panel closes.
        DataUtils.isTextSelect = false
        // Only the stored offsets are reset here; the ruler widgets and their labels keep showing
        // their last values.
        textProjectionX = 0
        textProjectionY = 0
    }

    /**
     * Only SuperTextView clicks take part in the selection tracking. Other views, such as the
     * cancel and confirm icons, skip straight to the when dispatch.
     */
    override fun onClick(v: View?) {
        val superTextView = v as? SuperTextView
        superTextView?.let {
            val id = it.id
            // Clicking the already selected tab deselects it and does nothing else
            if (currentSelectView != null && id == currentSelectView!!.id) {
                it.toggle()
                currentSelectView = null
                return
            } else {
                // The previous tab is switched off here, and the new tab switches itself on in its
                // own branch below.
                if (null != currentSelectView) currentSelectView!!.toggle()
            }
        }
        when(v?.id){
            // Cancel and confirm both just close the panel; neither undoes nor commits anything in
            // this method.
            R.id.iv_include_cancel, R.id.iv_include_confirm ->{
                end()
            }R.id.tv_title_system->{
                binding.includedText.tvFont.toggle()
                binding.includedText.tvTitleSystem.isSelected = true
                binding.includedText.tvTitleLocal.isSelected = false
                binding.includedText.rvTextFont.setAdapter(systemFontAdapter)
            }R.id.tv_title_local->{
                binding.includedText.tvFont.toggle()
                binding.includedText.tvTitleSystem.isSelected = false
                binding.includedText.tvTitleLocal.isSelected = true
                binding.includedText.rvTextFont.setAdapter(fontAdapter)
            }R.id.tv_keyboard->{
                binding.includedText.tvKeyboard.toggle()
                KeyboardUtils.showSoftInput(binding.editText)
            }R.id.tv_font->{
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.includeAlignment.root, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clStrokeOrY, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clProjectionX, 200)
                AnimUtils.setBottomEnter(binding.includedText.rvTextFont, 200, null)
                setVisibility(View.VISIBLE)
                binding.includedText.tvFont.toggle()
                binding.includedText.rvTextFont.setLayoutManager(LinearLayoutManager(binding.includedText.rvTextFont.context, LinearLayoutManager.VERTICAL,false))
                binding.includedText.rvTextFont.setAdapter(systemFontAdapter)
                binding.includedText.tvTitleSystem.isSelected = true
            }R.id.tv_color->{
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.includeAlignment.root, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clStrokeOrY, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clProjectionX, 200)
                AnimUtils.setBottomEnter(binding.includedText.rvTextFont, 200, null)
                setVisibility(View.GONE)
                binding.includedText.tvColor.toggle()
                textTypeColor = TextTypeColor.TextColor
                textColor()
            }R.id.tv_align->{
                setVisibility(View.GONE)
                binding.includedText.tvAlign.toggle()
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.rvTextFont, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clStrokeOrY, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clProjectionX, 200)
                AnimUtils.setBottomEnter(binding.includedText.includeAlignment.root, 200, null)
            }R.id.tv_stroke->{
                setVisibility(View.GONE)
                binding.includedText.tvStroke.toggle()
                textTypeColor = TextTypeColor.StrokeColor
                binding.includedText.ivStrokeOrY.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.drawable.text_miaobian))
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.includeAlignment.root, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clProjectionX, 200)
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.clStrokeOrY, 200)
                AnimUtils.setBottomEnter(binding.includedText.rvTextFont, 200, null)
                textColor()
            }R.id.tv_projection->{
                setVisibility(View.GONE)
                binding.includedText.tvProjection.toggle()
                textTypeColor = TextTypeColor.ProjectionColor
                binding.includedText.ivStrokeOrY.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.drawable.projection_y))
                AnimUtils.setBottomQuitDefaultListener(binding.includedText.includeAlignment.root, 200)
                AnimUtils.setBottomEnter(binding.includedText.clProjectionX, 200, null)
                AnimUtils.setBottomEnter(binding.includedText.clStrokeOrY, 200, null)
                AnimUtils.setBottomEnter(binding.includedText.rvTextFont, 200, null)
                textColor()
            }
        }
        // Recorded after the branch has run. A click on the already selected tab returned early
        // above, so it never reaches this point.
        if (superTextView != null) {
            currentSelectView = superTextView
        }
    }

    /**
     * Bold, Dx and Xie act as independent toggles. Left, right and centre instead send a
     * Layout.Alignment with code 2008 each time they are tapped.
     */
    private fun onClickAlignment() {
        binding.includedText.includeAlignment.ivAlignDx.setOnClickListener {
            // Worked example: with isTextDx false, a tap shows the alignment_dxed icon, sends true
            // and sets the flag; the next tap shows alignment_dx, sends false and clears it.
            if (isTextDx) {
                binding.includedText.includeAlignment.ivAlignDx.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_dx))
                binding.editView.setTextObjectStyle(false, DataUtils.TEXT_DaXiaoXIE)
                isTextDx = false
            } else {
                binding.includedText.includeAlignment.ivAlignDx.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_dxed))
                binding.editView.setTextObjectStyle(true, DataUtils.TEXT_DaXiaoXIE)
                isTextDx = true
            }
        }
        binding.includedText.includeAlignment.ivAlignBold.setOnClickListener {
            if (isTextBold) {
                binding.includedText.includeAlignment.ivAlignBold.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_cu))
                binding.editView.setTextObjectStyle(false, DataUtils.TEXT_Bold)
                isTextBold = false
            } else {
                binding.includedText.includeAlignment.ivAlignBold.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_cued))
                binding.editView.setTextObjectStyle(true, DataUtils.TEXT_Bold)
                isTextBold = true
            }
        }
        binding.includedText.includeAlignment.ivAlignXie.setOnClickListener {
            if (isTextXie) {
                binding.includedText.includeAlignment.ivAlignXie.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_xie))
                binding.editView.setTextObjectStyle(0f, DataUtils.TEXT_SKEWX)
                isTextXie = false
            } else {
                binding.includedText.includeAlignment.ivAlignXie.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_xieed))
                // Skew is -0.25f while the toggle is on and 0f when it is off, so two taps return
                // the text to no skew.
                binding.editView.setTextObjectStyle(-0.25f, DataUtils.TEXT_SKEWX)
                isTextXie = true
            }
        }
        // Left, right and centre are mutually exclusive: their icons are reset first and then only
        // the chosen one is highlighted.
        binding.includedText.includeAlignment.ivAlignLeft.setOnClickListener {
            setAlignmentUnSelected()
            binding.includedText.includeAlignment.ivAlignLeft.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_lefted))
            // ALIGN_NORMAL, ALIGN_OPPOSITE and ALIGN_CENTER are sent for left, right and centre.
            binding.editView.setTextObjectStyle(Layout.Alignment.ALIGN_NORMAL, 2008)
        }
        binding.includedText.includeAlignment.ivAlignRight.setOnClickListener {
            setAlignmentUnSelected()
            binding.includedText.includeAlignment.ivAlignRight.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_righted))
            binding.editView.setTextObjectStyle(Layout.Alignment.ALIGN_OPPOSITE, 2008)
        }
        binding.includedText.includeAlignment.ivAlignMiddle.setOnClickListener {
            setAlignmentUnSelected()
            binding.includedText.includeAlignment.ivAlignMiddle.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_zhonged))
            binding.editView.setTextObjectStyle(Layout.Alignment.ALIGN_CENTER, 2008)
        }
    }

    /**
     * This resets the alignment icons only. The isTextDx, isTextBold and isTextXie flags keep their
     * values, and the upper-case and italic icons show them.
     */
    private fun setAlignmentUnSelected() {
        binding.includedText.includeAlignment.ivAlignDx.setImageBitmap(BitmapFactory.decodeResource(activity.resources, if (isTextDx) R.mipmap.alignment_dxed else R.mipmap.alignment_dx))
        binding.includedText.includeAlignment.ivAlignLeft.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_left))
        binding.includedText.includeAlignment.ivAlignXie.setImageBitmap(BitmapFactory.decodeResource(activity.resources, if (isTextXie) R.mipmap.alignment_xieed else R.mipmap.alignment_xie))
        binding.includedText.includeAlignment.ivAlignRight.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_right))
        binding.includedText.includeAlignment.ivAlignMiddle.setImageBitmap(BitmapFactory.decodeResource(activity.resources, R.mipmap.alignment_zhong))
    }

    /**
     * Slides out the font/colour list and the alignment panel together, over 200 ms.
     */
    private fun setBottomQuitDefaultListener() {
        AnimUtils.setBottomQuitDefaultListener(binding.includedText.rvTextFont, 200)
        AnimUtils.setBottomQuitDefaultListener(binding.includedText.includeAlignment.root, 200)
    }

    /**
     * Turns the shared list into an 8-column vertical grid backed by the colour adapter. The font
     * tab and begin set a vertical LinearLayoutManager again.
     */
    private fun textColor(){
        binding.includedText.rvTextFont.setLayoutManager(GridLayoutManager(binding.includedText.rvTextFont.context, 8, GridLayoutManager.VERTICAL, false))
        binding.includedText.rvTextFont.setAdapter(backgroundAdapter)
        binding.includedText.rvTextFont.setItemAnimator(DefaultItemAnimator())
    }

    /**
     * The system/local titles are only meaningful for the font list, so every other tab hides them
     * with GONE.
     */
    private fun setVisibility(visibility: Int) {
        binding.includedText.tvTitleLocal.visibility = visibility
        binding.includedText.tvTitleSystem.visibility = visibility
    }

    /**
     * Each ruler reports its value as a string, which is parsed with toInt. The label shows the
     * raw value followed by a percent sign, and editView receives a derived number.
     */
    private fun initRulerView() {
        binding.includedText.includeAlignment.rulerAlignLie.setScrollingListener(object : RulerView.OnRulerViewScrollListener<String?> {
            override fun onChanged(rulerView: RulerView, oldValue: String?, newValue: String) {
                // Column spacing is the ruler value divided by 50: for example "100" gives 2.0f
                // and "25" gives 0.5f.
                val f = newValue.toInt().toFloat()/50
                binding.includedText.includeAlignment.tvLie.setText("$newValue%")
                binding.editView.setTextObjectStyle(f, DataUtils.TEXT_COLUMN_SPACING)
            }
            override fun onScrollingStarted(rulerView: RulerView) {
            }

            override fun onScrollingFinished(rulerView: RulerView) {
            }
        })
        binding.includedText.includeAlignment.rulerAlignHang.setScrollingListener(object : RulerView.OnRulerViewScrollListener<String?> {
            override fun onChanged(rulerView: RulerView, oldValue: String?, newValue: String) {
                // Row spacing uses the same scale as column spacing: "50" gives 1.0f.
                val f = newValue.toInt().toFloat()/50
                binding.includedText.includeAlignment.tvHang.setText("$newValue%")
                binding.editView.setTextObjectStyle(f, DataUtils.TEXT_ROW_SPACING)
            }
            override fun onScrollingStarted(rulerView: RulerView) {
            }

            override fun onScrollingFinished(rulerView: RulerView) {
            }
        })
        binding.includedText.rulerAlignProjectionX.setScrollingListener(object : RulerView.OnRulerViewScrollListener<String?> {
            override fun onChanged(rulerView: RulerView, oldValue: String?, newValue: String) {
                binding.includedText.tvProjectionX.setText("$newValue%")
                // The projection X offset is the ruler value times 3; for example "10" stores and
                // sends 30 with code 20033.
                textProjectionX = newValue.toInt()*3
                binding.editView.setTextObjectStyle(textProjectionX, 20033)
            }
            override fun onScrollingStarted(rulerView: RulerView) {
            }

            override fun onScrollingFinished(rulerView: RulerView) {
            }
        })
        binding.includedText.rulerAlignProjectionY.setScrollingListener(object : RulerView.OnRulerViewScrollListener<String?> {
            override fun onChanged(rulerView: RulerView, oldValue: String?, newValue: String) {
                binding.includedText.tvRulerAlignProjectionY.setText("$newValue%")
                // The projection Y offset uses the same scale; "-5" would store and send -15 with
                // code 20034.
                textProjectionY = newValue.toInt()*3
                binding.editView.setTextObjectStyle(textProjectionY, 20034)
            }
            override fun onScrollingStarted(rulerView: RulerView) {
            }

            override fun onScrollingFinished(rulerView: RulerView) {
            }
        })
    }
}
