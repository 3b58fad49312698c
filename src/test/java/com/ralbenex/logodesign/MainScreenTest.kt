package com.ralbenex.logodesign

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.ui.activity.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun top(): Fragment = activity.supportFragmentManager.fragments.last { it.isVisible }

    private fun home() = (activity.supportFragmentManager.fragments.first() as MainFragment)
        .childFragmentManager.fragments.first { it is HomeFragment }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun homeRowsOpenTemplatesSeeMoreAndSettings() {
        idle()
        val homeView = home().requireView()
        val rows = listOf(R.id.rv_art to 5, R.id.rv_business to 8, R.id.rv_letter to 5, R.id.rv_ to 6)
        rows.forEach { (id, count) -> assertEquals(count, homeView.findViewById<RecyclerView>(id)!!.adapter!!.itemCount) }

        clickItem(homeView.findViewById(R.id.rv_business)!!, 3)
        val editor = top() as EditLogoFragment
        assertEquals(10002, editor.requireArguments().getInt(DataUtils.EDIT_LOGO_INDUSTRY))
        assertEquals(3, editor.requireArguments().getInt(DataUtils.EDIT_LOGO_POSITION))
        activity.supportFragmentManager.popBackStack()
        idle()

        click(homeView, R.id.ll4)
        val more = top() as SeeMoreFragment
        assertEquals(activity.getString(R.string.letter), more.requireView().findViewById<TextView>(R.id.tv_title_more)!!.text)
        clickItem(more.requireView().findViewById(R.id.rv_see_more)!!, 2)
        assertEquals(10009, top().requireArguments().getInt(DataUtils.EDIT_LOGO_INDUSTRY))
        activity.supportFragmentManager.popBackStack()
        idle()
        click(more.requireView(), R.id.iv_back)
        assertTrue(top() is MainFragment)

        click(homeView, R.id.iv_set_up)
        val personal = top() as PersonalFragment
        click(personal.requireView(), R.id.cl_mine_privacy)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UserAgreeActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra(DataUtils.IS_USER_AGREE, true))
        click(personal.requireView(), R.id.cl_mine_user)
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra(DataUtils.IS_USER_AGREE, false))
    }

    @Test
    fun bottomBarSwitchesTabsAndBackTwiceExits() {
        idle()
        val main = activity.supportFragmentManager.fragments.first() as MainFragment
        val mine = main.childFragmentManager.fragments.first { it is MineFragment }
        assertTrue(mine.isHidden)
        click(main.requireView(), R.id.ll_fourth)
        assertFalse(mine.isHidden)
        assertTrue(home().isHidden)
        click(main.requireView(), R.id.ll_first)
        assertTrue(mine.isHidden)

        DataUtils.TOUCH_TIME = 0
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
