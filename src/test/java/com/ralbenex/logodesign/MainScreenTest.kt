/*
 * Drives MainFragment's home tab and bottom bar. Each template row must open the editor with its
 * industry and position, and each "see more" page must list the row's title and open the editor
 * for the same industry. The settings page must open the agreement page in both modes. The bottom
 * bar must swap tabs by hiding fragments, and a second back press must exit.
 */
package com.ralbenex.logodesign

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.ui.activity.UserAgreeActivity
import com.ralbenex.logodesign.ui.fragment.MainFragment
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.ui.fragment.home.HomeFragment
import com.ralbenex.logodesign.ui.fragment.home.SeeMoreFragment
import com.ralbenex.logodesign.ui.fragment.mine.MineFragment
import com.ralbenex.logodesign.ui.fragment.mine.PersonalFragment
import com.ralbenex.logodesign.utils.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ScreenTest() {

    /**
     * HomeFragment is a child of MainFragment, the first fragment in the activity's manager.
     */
    private fun home() = (activity.supportFragmentManager.fragments.first() as MainFragment)
        .childFragmentManager.fragments.first { it is HomeFragment }

    @Test
    fun homeRowsOpenTemplatesSeeMoreAndSettings() {
        val homeView = home().requireView()
        // Each home row: its list, how many templates it shows, its "see more" button, its industry code and title.
        val sections = listOf(
            listOf(R.id.rv_art, 5, R.id.ll_return_art, DataUtils.INDUSTRY_ART, R.string.jianzhu),
            listOf(R.id.rv_business, 8, R.id.ll_return_business, DataUtils.INDUSTRY_BUSINESS, R.string.jiaoyu),
            listOf(R.id.rv_letter, 5, R.id.ll_return_letter, DataUtils.INDUSTRY_LETTER, R.string.yiliao),
            listOf(R.id.rv_, 6, R.id.ll4, DataUtils.INDUSTRY_ZIMU, R.string.letter))
        // Each list is destructured into five values through List's component1 to component5, so
        // every entry must keep exactly this order.
        for ((list, count, seeMore, industry, title) in sections) {
            val templates = homeView.findViewById<RecyclerView>(list)!!
            assertEquals(count, templates.adapter!!.itemCount)
            // Clicks the last template, so the art row with 5 templates must open the editor at
            // position 4.
            row(templates, count - 1).performClick()
            idle()
            val editor = top() as EditLogoFragment
            assertEquals(industry, editor.requireArguments().getInt(DataUtils.EDIT_LOGO_INDUSTRY))
            assertEquals(count - 1, editor.requireArguments().getInt(DataUtils.EDIT_LOGO_POSITION))
            // The editor is popped and idled so top() is MainFragment again before see more is
            // clicked.
            activity.supportFragmentManager.popBackStack()
            idle()

            click(seeMore, homeView)
            val more = top() as SeeMoreFragment
            // The page title must match the row's string, and row 2 of its list opens the editor
            // for the same industry.
            assertEquals(activity.getString(title), more.requireView().findViewById<TextView>(R.id.tv_title_more)!!.text)
            row(more.requireView().findViewById(R.id.rv_see_more)!!, 2).performClick()
            idle()
            assertEquals(industry, top().requireArguments().getInt(DataUtils.EDIT_LOGO_INDUSTRY))
            activity.supportFragmentManager.popBackStack()
            idle()
            // iv_back must return to MainFragment before the next row is tried.
            click(R.id.iv_back, more.requireView())
            assertTrue(top() is MainFragment)
        }

        // The settings icon opens PersonalFragment. The privacy row opens the agreement page with
        // IS_USER_AGREE false, and the user row opens it with true.
        click(R.id.iv_set_up, homeView)
        val personal = top() as PersonalFragment
        click(R.id.cl_mine_privacy, personal.requireView())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UserAgreeActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra(DataUtils.IS_USER_AGREE, true))
        click(R.id.cl_mine_user, personal.requireView())
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra(DataUtils.IS_USER_AGREE, false))
    }

    @Test
    fun bottomBarSwitchesTabsAndBackTwiceExits() {
        val main = activity.supportFragmentManager.fragments.first() as MainFragment
        val mine = main.childFragmentManager.fragments.first { it is MineFragment }
        // The tabs are shown and hidden, not replaced: mine starts hidden, ll_fourth shows it and
        // hides home, and ll_first hides it again.
        assertTrue(mine.isHidden)
        click(R.id.ll_fourth, main.requireView())
        assertFalse(mine.isHidden)
        assertTrue(home().isHidden)
        click(R.id.ll_first, main.requireView())
        assertTrue(mine.isHidden)

        // The first back press only toasts press_again_exit; the second finishes the activity.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
