/*
 * Shows a saved logo image and lets the user close, share or export it. newInstance stores the
 * image file path in the arguments under PARAM. onLazyInitView reads it into pathFile and previews
 * the decoded bitmap, and share and save each decode the file again from that path. The export
 * format comes from the rgFormat radio group, and the quality from rgSize.
 */
package com.ralbenex.logodesign.ui.fragment.create

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.base.BaseFragment
import com.ralbenex.logodesign.databinding.FragmentSaveBinding
import com.ralbenex.logodesign.utils.FileSaveUtils
import com.ralbenex.logodesign.utils.ToastUtils
import com.blankj.utilcode.util.LogUtils
import java.util.Calendar

class SaveFragment : BaseFragment<FragmentSaveBinding>() {
    /**
     * The arguments key under which newInstance writes the file path and onLazyInitView reads it
     * back.
     */
    private val PARAM = "100100"
    /**
     * Stays null if the fragment was created without arguments.
     */
    private var pathFile: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_save
    }

    override fun initView() {
        binding.ivReturn.setOnClickListener(this)

        binding.ivClose.setOnClickListener(this)

        binding.tvShare.setOnClickListener(this)

        binding.tvSave.setOnClickListener(this)

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        val param = arguments
        if (param != null) {
            pathFile = param.getString(PARAM)

            LogUtils.e("saveFragment --------pathFile===" + pathFile)

            // Decodes the whole file for the preview. A null path passes null to the ImageView.
            binding.ivContent.setImageBitmap(pathFile?.let { BitmapFactory.decodeFile(it) })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return, R.id.iv_close -> 	{
                pop()
            }
            R.id.tv_save -> {
                save()
            }

            R.id.tv_share -> {
                val bitmap = BitmapFactory.decodeFile(pathFile)
                shareImage(bitmap)
            }
        }
    }

    private fun shareImage(bitmap: Bitmap) {

        try {
            val shareIntent = Intent()
            //设置分享行为
            shareIntent.action = Intent.ACTION_SEND
            // insertImage writes the bitmap into the shared image store and returns a URI string.
            // The share intent carries that URI as EXTRA_STREAM, and the stored title is IMG
            // followed by the current time.
            val uri = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    _mActivity.contentResolver,
                    bitmap,
                    "IMG" + Calendar.getInstance().time,
                    null
                )
            )
            //设置分享内容的类型
            shareIntent.type = "image/*"

            //设置分享内容
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            _mActivity.startActivity(Intent.createChooser(shareIntent, "title"))
        } catch (e: Exception) {
            // Any exception thrown while inserting, parsing or launching the chooser is caught
            // here, shown as a toast and printed as a stack trace.
            ToastUtils.toast("网络异常")
            e.printStackTrace()
        }
    }

    private fun save() {
        // Every child of rgFormat must be a RadioButton, or the cast throws. Each checked button
        // triggers one export, named by the current time in milliseconds. A label containing JPG
        // gives a .jpg file with the flag true, and any other label gives a .png with false.
        for (i in 0 until binding.rgFormat.childCount) {
            val radioButton = binding.rgFormat.getChildAt(i) as RadioButton
            if (radioButton.isChecked) {
                if (radioButton.text.contains("JPG"))
                //jpg
                    FileSaveUtils.fileSaveToPublic(
                        _mActivity,
                        BitmapFactory.decodeFile(pathFile),
                        getQuality(),
                        System.currentTimeMillis().toString() + ".jpg",
                        true
                    )
                else
                //png
                    FileSaveUtils.fileSaveToPublic(
                        _mActivity,
                        BitmapFactory.decodeFile(pathFile),
                        getQuality(),
                        System.currentTimeMillis().toString() + ".png",
                        false
                    )
            }
        }
    }

    /**
     * Takes the quality from the checked rgSize button. A label containing the ordinary string
     * gives 70, one containing the original-image string gives 100, and any other checked label
     * keeps the initial 100. If no button is checked, the loop falls through and returns 70.
     */
    private fun getQuality(): Int {
        for (i in 0 until binding.rgSize.childCount) {
            val radioButton = binding.rgSize.getChildAt(i) as RadioButton
            if (radioButton.isChecked) {
                var quality = 100
                if (radioButton.text.contains(getString(R.string.ordinary)))
                    quality = 70
                else if (radioButton.text.contains(getString(R.string.original_image)))
                    quality = 100
                return quality
            }
        }
        return 70
    }

    companion object {

        @JvmStatic
        fun newInstance(filePath: String) = SaveFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM, filePath)
            }
        }
    }
}
