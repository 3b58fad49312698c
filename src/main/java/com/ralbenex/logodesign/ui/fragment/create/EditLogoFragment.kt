/*
 * Runs a logo editing screen. It reads the industry, template position, name and slogan from the
 * arguments, loads the template image into the edit view with Glide, and switches between a text
 * panel and a background panel. A KeyboardHeightProvider is created in onCreate and reports to
 * this fragment only between onResume and onPause, which raises an input layout above the
 * keyboard. Which panel is open is tracked in shared DataUtils flags. Saving draws the edit view
 * into a bitmap, writes it under a timestamp name, and then opens SaveFragment with that file's
 * path.
 */
package com.ralbenex.logodesign.ui.fragment.create

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.ralbenex.logodesign.App
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.adapter.RoundColorAdapter
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.databinding.FragmentEditLogoBinding
import com.ralbenex.logodesign.keyboard.KeyboardHeightObserver
import com.ralbenex.logodesign.keyboard.KeyboardHeightProvider
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.DialogUtils
import com.ralbenex.logodesign.utils.FileSaveUtils
import com.ralbenex.logodesign.utils.ScreenUtils
import com.ralbenex.logodesign.utils.StatusBarUtil
import com.ralbenex.logodesign.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.widget.Toast
import kotlin.jvm.JvmStatic

@SuppressLint("ClickableViewAccessibility")
class EditLogoFragment : BaseFragment<FragmentEditLogoBinding>(), KeyboardHeightObserver {

    private lateinit var logoTextCtl: LogoTextCtl      // logo文字调整
    private lateinit var logoBackGroundCtl: LogoBackGroundCtl   // logo模版背景和颜色调整

    private var mProvider: KeyboardHeightProvider? = null
    /**
     * Bar height reported through onVirtualBottomHeight and added to the keyboard height when
     * setting the input layout's bottom margin. It stays 0 until a report arrives.
     */
    private var mVirtualBottomHeight: Int = 0
    private var roundColorAdapter: RoundColorAdapter? = null
    /**
     * Empty until savePicture sets it. The save dialog callback reads it right after savePicture
     * to build the path it passes to SaveFragment.
     */
    private var logoFileName: String = ""

    companion object {
        @JvmStatic
        fun newInstance(industry: Int, position: Int, name: String?, slogan: String?): EditLogoFragment {
            val fragment = EditLogoFragment()
            val args = Bundle()
            args.putInt(DataUtils.EDIT_LOGO_INDUSTRY, industry)
            args.putInt(DataUtils.EDIT_LOGO_POSITION, position)
            args.putString(DataUtils.EDIT_LOGO_NAME, name)
            args.putString(DataUtils.EDIT_LOGO_SLOGAN, slogan)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_edit_logo
    }

    /**
     * Filled in initView from the arguments. onLazyInitView force-unwraps industry and position,
     * so the fragment needs arguments, as newInstance supplies. getInt gives 0 for a missing key.
     */
    private var industry: Int? = null
    private var position: Int? = null
    private var logoName: String? = null
    private var logoSlogan: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProvider = KeyboardHeightProvider(activity)
        // Posting defers start() to a later message on the current looper, after onCreate has
        // returned. myLooper()!! throws on a thread that has no looper.
        Handler(Looper.myLooper()!!).post { mProvider!!.start() }
    }

    override fun onResume() {
        super.onResume()
        if (mProvider != null) {
            // Attaching here and detaching in onPause means keyboard callbacks, which touch
            // binding, arrive only while the fragment is resumed.
            mProvider!!.setKeyboardHeightObserver(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (mProvider != null) {
            mProvider!!.setKeyboardHeightObserver(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mProvider?.close()
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // A positive height means the keyboard is showing. For example, a height of 800 with a
        // virtual bar of 120 gives a bottom margin of 920 px, so the input layout sits just above
        // both.
        if (height > 0) {
            binding.mInputLayout.visibility = View.VISIBLE
            val layoutParams = binding.mInputLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, height + mVirtualBottomHeight)
            binding.mInputLayout.layoutParams = layoutParams
            binding.mInputLayout.requestLayout()
        } else {
            binding.mInputLayout.visibility = View.GONE
        }
    }

    override fun onVirtualBottomHeight(height: Int) {
        mVirtualBottomHeight = height
    }

    override fun initView() {
        // Passing false clears the light-status-bar appearance while this screen uses the ed_main
        // status bar colour. onEditReturn restores white and true.
        StatusBarUtil.setColor(_mActivity, _mActivity.resources.getColor(R.color.ed_main , null ))
        changeStatusFountColor(false)
        binding.ivReturn.setOnClickListener(this)
        binding.tvEdText.setOnClickListener(this)
        binding.tvEdBackground.setOnClickListener(this)
        binding.ivDownload.setOnClickListener(this)

        if (arguments != null) {
            industry = requireArguments().getInt(DataUtils.EDIT_LOGO_INDUSTRY)
            position = requireArguments().getInt(DataUtils.EDIT_LOGO_POSITION)
            logoName = requireArguments().getString(DataUtils.EDIT_LOGO_NAME)
            logoSlogan = requireArguments().getString(DataUtils.EDIT_LOGO_SLOGAN)
            // Text objects are added only when both name and slogan are non-empty: first the name,
            // then the slogan, each styled with 2001.
            if (!TextUtils.isEmpty(logoName) && !TextUtils.isEmpty(logoSlogan)){
                binding.editView.addText()
                binding.editView.setTextObjectStyle(logoName , 2001)
                binding.editView.addText()
                binding.editView.setTextObjectStyle(logoSlogan , 2001)
                binding.editView.positionToDown(100)
            }
            roundColorAdapter = RoundColorAdapter(context, DataUtils.edLogoBackgroundColorList)
        }

        // 初始化部分功能
        logoTextCtl = LogoTextCtl(_mActivity , binding)
        logoBackGroundCtl = LogoBackGroundCtl(_mActivity , binding , binding.editView)

        // init runs only after both controllers exist. Each controller gets the shared binding.
        logoTextCtl.init()
        logoBackGroundCtl.init()

        binding.tvTitle.setOnClickListener {
            binding.mInputLayout.visibility = View.VISIBLE
        }
    }


    override fun onBackPressedSupport(): Boolean {
        // Back is handled as a double press. A press within WAIT_TIME of the stored TOUCH_TIME
        // opens the return dialog; otherwise the time is recorded and a hint is shown. Returning
        // true always consumes the press.
        if ((System.currentTimeMillis() - DataUtils.TOUCH_TIME) < DataUtils.WAIT_TIME) {
            onEditReturn()
        } else {
            DataUtils.TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        }
        return true
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // This runs after initView has set industry and position from the arguments. Without them,
        // the !! throws.
        setLogoImage(DataUtils.getLogoImage(industry!!, position!!))
    }

    private fun setLogoImage(assetsPath: String) {
        glideBitmap(binding.editView , assetsPath , object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The loaded bitmap is handed to the edit view. onLoadCleared is empty, so nothing
                // is removed from the edit view when Glide clears the target.
                binding.editView.setLogoImage(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })

    }

    fun glideBitmap(
        editView: View,
        path: Any?,
        target: CustomTarget<Bitmap>?
    ) {
            // The request is tied to the view's lifecycle and sized to screen width by 375 dp,
            // centre-cropped to fill that box. A null target throws at target!!.
            Glide.with(editView)
                .asBitmap()
                .load(path)
                .override(
                    ScreenUtils.getScreenWidth(App.getInstance()),
                    ScreenUtils.dp2px(App.getInstance(), 375f)
                )
                .transform(CenterCrop())
                .into(target!!)
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return -> onEditReturn()
            R.id.tv_ed_text -> onClickEdText()
            R.id.tv_ed_background -> onClickEdBackground()
                // 保存
            R.id.iv_download -> {
                // Order matters: savePicture must run first, because it assigns logoFileName,
                // which the SaveFragment path (directory + "/" + name + JPG) depends on.
                DialogUtils.showDSRDialog(_mActivity, "S") {
                    savePicture()
                    start(
                        SaveFragment.newInstance(
                            FileSaveUtils.getInstance(context)
                                .getFilepath() + "/" + logoFileName + FileSaveUtils.JPG
                        )
                    )
                }.show()
            }
        }
    }


    // 保存图片
    private fun savePicture() {
        // Selection is cleared before drawing, so the saved image shows the edit view in its
        // unselected state.
        binding.editView.setSelectFalse()
        // The bitmap matches the view's current size. createBitmap throws if the view has not been
        // laid out and its width or height is 0.
        val screen = Bitmap.createBitmap(binding.editView.width, binding.editView.height, Bitmap.Config.ARGB_8888)//this is the bitmap variable
        val canvas = Canvas(screen)
        binding.editView.draw(canvas)
        // The file name is the current millisecond timestamp, so two saves in the same millisecond
        // would produce the same name.
        logoFileName = System.currentTimeMillis().toString()
        FileSaveUtils.getInstance(context).saveBitmap(screen, logoFileName)
        ToastUtils.toast(getString(R.string.save_success))
    }



    private fun onClickEdText() {
        // Any open background panel is closed first. The text panel then toggles, so after this
        // click at most one of the two flags is true.
        if (DataUtils.isBackgroundSelect) {
            logoBackGroundCtl.end()
            DataUtils.isBackgroundSelect = false
        }

        if (DataUtils.isTextSelect){
            logoTextCtl.end()
            DataUtils.isTextSelect = false
        }else{
            logoTextCtl.begin()
            logoTextCtl.show()
            DataUtils.isTextSelect = true
        }
    }

    private fun onClickEdBackground() {
        // This mirrors onClickEdText: it closes the text panel, then toggles the background panel
        // and its flag.
        if (DataUtils.isTextSelect) {
            logoTextCtl.end()
            DataUtils.isTextSelect = false
        }

        if (DataUtils.isBackgroundSelect){
            logoBackGroundCtl.end()
            DataUtils.isBackgroundSelect = false
        }else{
            logoBackGroundCtl.begin()
            logoBackGroundCtl.show()
            DataUtils.isBackgroundSelect = true
        }
    }

    // 返回上一页
    private fun onEditReturn() {
        // Only when the "R" dialog is confirmed does it restore the white status bar with light
        // appearance and pop. Cancelling leaves the editor as it is.
        DialogUtils.showDSRDialog(_mActivity, "R") {
            StatusBarUtil.setColor(_mActivity, _mActivity.resources.getColor(R.color.white , null ) , 0)
            changeStatusFountColor(true)
            pop()
        }.show()
    }

    private fun changeStatusFountColor(isLight: Boolean){
        // On API 30 and above, the window's insets controller is used, with the mask limiting the
        // change to the light-status-bar bit. Older versions go through ViewCompat on the root
        // view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val fontColor = if (isLight){
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            }else{
                0
            }
            _mActivity.window?.insetsController?.setSystemBarsAppearance(
                fontColor,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = isLight
        }
    }

}
