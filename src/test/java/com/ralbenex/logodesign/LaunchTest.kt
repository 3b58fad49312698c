/*
 * Covers app start: EnterActivity's splash, the privacy consent dialog on first launch, what
 * agreeing, disagreeing or cancelling does, the agreement page, and the skip link. Unlike the
 * other screen tests it builds its own activities instead of extending ScreenTest. The first-start
 * flag lives in MMKVUtils, so a second launch within the same test sees the consent given earlier.
 */
package com.ralbenex.logodesign

import android.content.Intent
import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ralbenex.logodesign.ui.activity.EnterActivity
import com.ralbenex.logodesign.ui.activity.MainActivity
import com.ralbenex.logodesign.ui.activity.UserAgreeActivity
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launch(): EnterActivity {
        val activity = Robolectric.buildActivity(EnterActivity::class.java).setup().get()
        // Runs the main looper 2100 ms so the splash delay passes and the consent dialog can
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        return activity
    }

    @Test
    fun firstLaunchAsksForConsentThenOpensMain() {
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("privacy dialog after the splash", dialog)
        val content = dialog.findViewById<TextView>(R.id.tv_dialog_agree_content)!!
        // The consent text must carry exactly two ClickableSpans: the first opens
        // UserAgreeActivity with IS_USER_AGREE true, the second with false.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(content)
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals(UserAgreeActivity::class.java.name, agreement.component!!.className)
        assertTrue(agreement.getBooleanExtra(DataUtils.IS_USER_AGREE, false))
        links[1].onClick(content)
        assertFalse(shadowOf(activity).nextStartedActivity.getBooleanExtra(DataUtils.IS_USER_AGREE, true))

        // Agreeing clears the first-start flag, starts MainActivity and finishes the splash.
        dialog.findViewById<TextView>(R.id.tv_dialog_agree)!!.performClick()
        assertFalse(MMKVUtils.getFirstStartApp())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // The reset keeps the first launch's dialog from being reported, so null proves that the
        // second launch showed none.
        ShadowDialog.reset()
        val second = launch()
        assertNull("no dialog on a later launch", ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeOrBackEndsTheProcess() {
        launch()
        // Disagreeing kills the process. Cancelling the dialog does the same once the looper runs,
        // and the first-start flag stays set.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_unagree)!!.performClick()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        ShadowProcess.clearKilledProcesses()
        launch()
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(MMKVUtils.getFirstStartApp())
    }

    @Test
    fun agreementPageShowsThePolicyAndGoesBack() {
        // With IS_USER_AGREE false, the page loads privacy_policy_html into the web view; the
        // return icon finishes it.
        val intent = Intent(App.getInstance(), UserAgreeActivity::class.java).putExtra(DataUtils.IS_USER_AGREE, false)
        val activity = Robolectric.buildActivity(UserAgreeActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.web_view))
        assertEquals(activity.getString(R.string.privacy_policy_html), webView.lastLoadDataWithBaseURL.data)
        activity.findViewById<android.view.View>(R.id.iv_return)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipLinkOpensMainWithoutTheDialog() {
        // The looper is not advanced, so the splash delay has not run; tv_test goes straight to
        // MainActivity.
        val activity = Robolectric.buildActivity(EnterActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tv_test)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

}
