/*
 * Builds two dialogs: a confirm dialog whose title is picked by a one-letter code and which runs a
 * callback on OK, and a consent dialog that ends the process on refusal or cancel and runs a
 * callback on agreement. Before the consent dialog is shown, its text is rewritten with spans. The
 * agreement phrase and the privacy phrase each become a colored, enlarged, tappable span that
 * opens UserAgreeActivity, with a boolean extra naming which document to show.
 */
package com.ralbenex.logodesign.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.databinding.DialogLayoutBinding
import com.ralbenex.logodesign.databinding.DialogPrivacyBinding
import com.ralbenex.logodesign.ui.activity.UserAgreeActivity
import me.yokeyword.fragmentation.SupportActivity

object DialogUtils {

    /**
     * Shared field assigned on each dialogPrivacy call; showDSRDialog uses its own local instead.
     */
    private lateinit var dialog: Dialog

    /** 显示放弃存储编辑的对话框*/
    fun showDSRDialog(activity: Activity, stringType: String ,runnable: Runnable): Dialog {
        // The dialog is returned without being shown, so the caller must call show(). A stringType
        // other than "R", "D" or "S" leaves the layout's own title text.
        val dialog = Dialog(activity)
        val binding = DialogLayoutBinding.inflate(activity.layoutInflater)
        // Touching outside does not close the dialog, but the dialog stays cancelable by the back
        // key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        dialog.setContentView(binding.root)
        when (stringType) {
            "R" -> {
                binding.tvTitle.text = activity.getString(R.string.give_up_the_editor)
            }
            "D" -> {
                binding.tvTitle.text = activity.getString(R.string.isdelect)
            }
            "S" -> {
                binding.tvTitle.text = activity.getString(R.string.save_my_work)
            }
        }

        // The dialog is dismissed before the callback runs; cancel only dismisses and never runs
        // it.
        binding.tvOk.setOnClickListener {
            dialog.dismiss()
            runnable.run()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**显示用户协议与隐私声明*/
    fun dialogPrivacy(activity : SupportActivity, runnable: Runnable) {
        val binding = DialogPrivacyBinding.inflate(activity.layoutInflater)
        dialog = Dialog(activity)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(R.color.trans)
        dialog.setContentView(binding.root)
        val tvDialogAgreeContent = binding.tvDialogAgreeContent
        // Spans are applied before show() so the dialog first appears with the links in place.
        boldText(activity,tvDialogAgreeContent, R.color.red)
        dialog.show()
        // Since outside touches are off, cancelling comes from the back key, and it ends the
        // process exactly as refusing does.
        dialog.setOnCancelListener {
            dialog.dismiss()
            Process.killProcess(Process.myPid())
        }
        binding.tvDialogUnagree.setOnClickListener {
            dialog.dismiss()
            Process.killProcess(Process.myPid())
        }
        binding.tvDialogAgree.setOnClickListener {
            dialog.dismiss()
            runnable.run()
        }
    }


    /**
     * Works on the text already set in the layout. indexOf finds only the first occurrence, so
     * only that occurrence of each phrase becomes a link. The color argument is a resource ID and
     * is resolved to ARGB here.
     */
    private fun boldText(activity : SupportActivity, textView: TextView, color: Int) {
        val content = textView.text.toString()
        val sp = SpannableStringBuilder(content)
        val agreement = activity.getString(R.string.user_agreement)
        val privacy = activity.getString(R.string.privacy_policy)

        // The contains check keeps indexOf from returning -1. A phrase found at index 10 with
        // length 6 gets spans over 10 to 16, end exclusive.
        if (content.contains(agreement)) {
            setSpan(sp, content.indexOf(agreement), content.indexOf(agreement) + agreement.length ,activity.resources.getColor(color), true){
                startUserAgreeActivity(activity,true) }
        }

        if (content.contains(privacy)) {
            setSpan(sp, content.indexOf(privacy), content.indexOf(privacy) + privacy.length ,activity.resources.getColor(color), true) {
                startUserAgreeActivity(activity,false)
            }
        }

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = sp
    }

    private fun startUserAgreeActivity(activity : SupportActivity, isUserAgree: Boolean){
        val intent = Intent(activity, UserAgreeActivity::class.java)
        // true opens the user agreement and false opens the privacy policy.
        intent.putExtra(DataUtils.IS_USER_AGREE, isUserAgree)
        activity.startActivity(intent)
    }

    /** 包头不包尾，即前包后不包*/
    private fun setSpan(str: SpannableStringBuilder, start: Int, end: Int, color: Int, isUpSize: Boolean, onClickListener: View.OnClickListener) {
        // The span enlarges text to 1.1 times its size and is created on every call, but it is
        // attached only when isUpSize is true, as both callers pass.
        val span = RelativeSizeSpan(1.1f)
        str.setSpan(Clickable(color,onClickListener), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (isUpSize) {
            str.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
