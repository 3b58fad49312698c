/*
 * Runs the works screen of MineFragment over real files: it covers selection mode, select all and
 * none, saving one work to MediaStore, and deleting through the confirm dialog. Deleting continues
 * until the grid is empty and its add button opens EditLogoFragment. Selection is read from
 * DataUtils.workSelectArrayList, which the screen fills.
 */
package com.ralbenex.logodesign

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.ui.fragment.MainFragment
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.ui.fragment.mine.MineFragment
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.FileSaveUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorksTest : ScreenTest() {

    private val folder = File(FileSaveUtils.getInstance(RuntimeEnvironment.getApplication()).filepath)
    /**
     * Runs when the test class is built: the folder is emptied and recreated, then 1000.jpg in red
     * and 1001.jpg in blue are written as 60 by 60 JPEGs.
     */
    private val works = folder.run { deleteRecursively(); mkdirs() }.let { listOf(Color.RED, Color.BLUE) }.mapIndexed { i, colour ->
        File(folder, "100$i.jpg").also { file ->
            file.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    private lateinit var mine: View
    private val grid get() = view<RecyclerView>(R.id.rv_my_work, mine)
    private fun check(position: Int) = row(grid, position).findViewById<View>(R.id.iv_select)!!

    /**
     * Counts the rows MediaStore holds for external images.
     */
    private fun pictures() = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun worksAreSelectedDeletedAndSavedToTheAlbum() {
        // The activity's first fragment is taken to be MainFragment; clicking ll_fourth brings up
        // MineFragment among its children.
        val main = activity.supportFragmentManager.fragments.first() as MainFragment
        click(R.id.ll_fourth, main.requireView())
        mine = main.childFragmentManager.fragments.first { it is MineFragment }.requireView()
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals(View.GONE, view<View>(R.id.iv_bg, mine).visibility)

        // iv_delete clicks step through states: the first opens select mode, the second selects
        // both works and the third clears the selection.
        click(R.id.iv_delete, mine)
        assertEquals(View.VISIBLE, view<View>(R.id.include, mine).visibility)
        assertEquals(View.VISIBLE, check(0).visibility)
        click(R.id.iv_delete, mine)
        assertEquals(works.map { it.path }.toSet(), DataUtils.workSelectArrayList.toSet())
        click(R.id.iv_delete, mine)
        assertTrue(DataUtils.workSelectArrayList.isEmpty())

        click(R.id.tv_delete, mine)
        // Deleting with nothing selected only shows a toast.
        assertEquals(activity.getString(R.string.detele_work), ShadowToast.getTextOfLatestToast())

        check(1).performClick()
        assertEquals(listOf(works[1].path), DataUtils.workSelectArrayList)
        val before = pictures()
        click(R.id.tv_download, mine)
        // Saving one selected work adds exactly one image to MediaStore.
        assertEquals(before + 1, pictures())
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())

        click(R.id.tv_delete, mine)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.isdelect), ask.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        ask.findViewById<View>(R.id.tv_ok)!!.performClick()
        // Polls until the file is gone and the grid has one row; the unselected red work must
        // still exist.
        waitFor { !works[1].exists() && grid.adapter!!.itemCount == 1 }
        assertTrue(works[0].exists())

        click(R.id.iv_return, mine)
        assertEquals(View.GONE, view<View>(R.id.include, mine).visibility)
        // Leaving select mode hides the check marks.
        assertTrue(check(0).visibility != View.VISIBLE)

        click(R.id.iv_delete, mine)
        check(0).performClick()
        click(R.id.tv_delete, mine)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok)!!.performClick()
        waitFor { grid.adapter!!.itemCount == 0 }
        // An empty grid shows the iv_bg view, which stayed hidden while works existed.
        assertEquals(View.VISIBLE, view<View>(R.id.iv_bg, mine).visibility)
        click(R.id.tv_add_work, mine)
        assertTrue(top() is EditLogoFragment)
    }
}
