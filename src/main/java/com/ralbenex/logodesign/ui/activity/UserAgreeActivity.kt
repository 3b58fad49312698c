/*
 * Loads one of two HTML string resources into a WebView and closes when the return icon is tapped.
 */
package com.ralbenex.logodesign.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.base.BaseActivity
import com.ralbenex.logodesign.databinding.ActivityUserAgreementBinding
import com.ralbenex.logodesign.utils.DataUtils

/**
 * Shows the user agreement (extra IS_USER_AGREE true) or the privacy policy (false).
 */
class UserAgreeActivity : BaseActivity<ActivityUserAgreementBinding>() {

    override fun createViewBinding(): ActivityUserAgreementBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_user_agreement)
    }

    override fun initView() {
        // A missing extra defaults to true, so the user agreement is shown.
        val isUserAgree = intent.getBooleanExtra(DataUtils.IS_USER_AGREE, true)
        val html = getString(if (isUserAgree) R.string.user_agreement_html else R.string.privacy_policy_html)
        // The HTML is loaded straight from the string as UTF-8 text, with no base URL and no
        // history URL.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        binding.ivReturn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Other clicks are ignored; the return icon ends the activity.
        if (v?.id == R.id.iv_return) finish()
    }
}
