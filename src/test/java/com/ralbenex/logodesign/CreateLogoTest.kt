/*
 * Drives the create-logo wizard under Robolectric, from the centre icon through the name and
 * slogan step and the industry list to the loading dialog and the editor. The ScreenTest helpers
 * act on whichever fragment is visible on top, and each click is idled, so every assertion relies
 * on the click before it having finished. The test checks both refusals, empty fields and no
 * industry, and then that the choice reaches the editor's arguments and its text layers.
 */
package com.ralbenex.logodesign

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.ui.fragment.create.CreateLogoFragment
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.utils.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateLogoTest : ScreenTest() {

    /**
     * The test tells the chosen row from the others only by this text colour.
     */
    private fun nameColor(row: View) = row.findViewById<TextView>(R.id.tv_industry_name)!!.currentTextColor

    @Test
    fun wizardChecksInputThenOpensTheEditorWithNameAndSlogan() {
        // The centre icon is looked up from the window's decor view rather than the top fragment's
        // view, which is click's default root.
        click(R.id.rl_centerIcon, activity.window.decorView)
        assertTrue(top() is CreateLogoFragment)

        // With both fields empty, continue shows the enter_info toast and leaves the industry step
        // hidden.
        click(R.id.tv_go_on1)
        assertEquals(activity.getString(R.string.enter_info), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view<View>(R.id.cl_industry).visibility)

        view<EditText>(R.id.ed_enterprise_name).setText("Acme")
        view<EditText>(R.id.ed_enterprise_slogan).setText("Build well")
        // Once both fields are filled, the same button hides cl_enterprise and shows cl_industry.
        click(R.id.tv_go_on1)
        assertEquals(View.VISIBLE, view<View>(R.id.cl_industry).visibility)
        assertEquals(View.GONE, view<View>(R.id.cl_enterprise).visibility)

        // With no industry chosen, continue refuses with the select_indudtry toast.
        click(R.id.tv_go_on2)
        assertEquals(activity.getString(R.string.select_indudtry), ShadowToast.getTextOfLatestToast())

        val list = view<RecyclerView>(R.id.rv_industry)
        // row() lays the list out at 1080x2400 first, so rows 1 and 2 have view holders to click.
        assertEquals(12, list.adapter!!.itemCount)
        row(list, 1).performClick()
        assertEquals(activity.getColor(R.color.industry_select), nameColor(row(list, 1)))
        // Only one row is chosen at a time: picking row 2 returns row 1 to the unselected colour.
        row(list, 2).performClick()
        assertEquals(activity.getColor(R.color.industry_unselect), nameColor(row(list, 1)))
        assertEquals(activity.getColor(R.color.industry_select), nameColor(row(list, 2)))
        // Rebinding row 2 must keep the selected colour, so the choice has to be held outside the
        // row's view.
        list.adapter!!.notifyItemChanged(2)
        assertEquals("still chosen when bound again", activity.getColor(R.color.industry_select), nameColor(row(list, 2)))

        // With an industry chosen, continue shows the loading dialog with makeing_logo, which must
        // be gone after 2000 ms of main-looper time.
        click(R.id.tv_go_on2)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals(activity.getString(R.string.makeing_logo),
            loading.findViewById<TextView>(R.id.id_tv_loading_dialog_text)!!.text.toString())
        advance(2000)
        assertFalse(loading.isShowing)

        // Row 2 must map to INDUSTRY_JIAJU, and the layers are compared in lower case, so letter
        // case in the drawn text does not matter.
        val editor = top() as EditLogoFragment
        assertEquals(DataUtils.INDUSTRY_JIAJU, editor.requireArguments().getInt(DataUtils.EDIT_LOGO_INDUSTRY))
        assertEquals(listOf("acme", "build well"), layers(editor.requireView().findViewById(R.id.edit_view)!!).map { it.str.lowercase() })
    }
}
