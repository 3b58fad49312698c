/*
 * Exercises the editor canvas, LogoDesignView, by feeding it raw touch events and reading its
 * private fields through reflection: textObjects through layers, and logoBmp and backgroundBmp
 * through field. Native graphics mode renders real pixels, so draw() output can be compared pixel
 * by pixel. One test takes a text layer through select, move, scale, rotate and delete. The other
 * checks the template background, the background panel's colour and marble choices, and the
 * give-up dialog when leaving the editor.
 */
package com.ralbenex.logodesign

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.customview.LogoDesignView
import com.ralbenex.logodesign.ui.fragment.MainFragment
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.utility.TextObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest : ScreenTest() {

    /**
     * Looks up a private Bitmap field by name, so renaming that field in LogoDesignView breaks
     * these tests at run time, not at compile time.
     */
    private fun field(view: LogoDesignView, name: String): Bitmap? {
        val field = LogoDesignView::class.java.getDeclaredField(name)
        field.isAccessible = true
        return field.get(view) as Bitmap?
    }

    /**
     * Each event gets the same down and event time, and the view is redrawn after every event, as
     * the screen would redraw it.
     */
    private fun touch(view: LogoDesignView, action: Int, point: PointF) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, point.x, point.y, 0))
        draw(view)
    }

    /**
     * A layer's centre is the mean of its four corner points; corners (0,0), (100,0), (100,40) and
     * (0,40) give (50,20).
     */
    private fun centre(layer: TextObject) = PointF((0..3).map { layer.getRlPointFs(it).x }.average().toFloat(),
        (0..3).map { layer.getRlPointFs(it).y }.average().toFloat())

    @Test
    fun layersAreSelectedMovedAndDeletedByTouch() {
        val view = openEditor("Acme", "Build well")
        val (name, slogan) = layers(view)
        // The second layer, the slogan, is the one selected when the editor opens.
        assertTrue(slogan.isSelected)

        // A tap inside the name's box moves the selection from the slogan to the name.
        touch(view, MotionEvent.ACTION_DOWN, centre(name))
        touch(view, MotionEvent.ACTION_UP, centre(name))
        assertTrue(name.isSelected)
        assertTrue(!slogan.isSelected)

        advance(500)
        val before = centre(name)
        // Dragging from the centre by (40,30) must move the centre by the same amount, within one
        // pixel.
        touch(view, MotionEvent.ACTION_DOWN, before)
        touch(view, MotionEvent.ACTION_MOVE, PointF(before.x + 40, before.y + 30))
        touch(view, MotionEvent.ACTION_UP, PointF(before.x + 40, before.y + 30))
        assertEquals(before.x + 40, centre(name).x, 1f)
        assertEquals(before.y + 30, centre(name).y, 1f)

        advance(500)
        val middle = centre(name)
        // Corner 2 is dragged to 1.5 times its distance from the centre: with centre (100,50) and
        // corner (150,70), the target is (175,80).
        val grow = name.getRlPointFs(2)
        val grown = PointF(middle.x + 1.5f * (grow.x - middle.x), middle.y + 1.5f * (grow.y - middle.y))
        touch(view, MotionEvent.ACTION_DOWN, grow)
        touch(view, MotionEvent.ACTION_MOVE, grown)
        touch(view, MotionEvent.ACTION_UP, grown)
        advance(500)
        // This point is 1.2 times the distance from the centre to the midpoint of the grown box's
        // edge 1–2, so it lies just outside the box: with centre x 100 and edge midpoint x 175 it
        // is x 190. The tap only misses if hit testing uses the grown corners.
        val beside = PointF(middle.x + 1.2f * ((name.getRlPointFs(1).x + name.getRlPointFs(2).x) / 2 - middle.x), middle.y)
        touch(view, MotionEvent.ACTION_DOWN, beside)
        touch(view, MotionEvent.ACTION_UP, beside)
        assertTrue("a tap beside the grown layer misses it", !name.isSelected)
        advance(500)
        // A tap at the old centre, still inside the grown box, selects the layer again.
        touch(view, MotionEvent.ACTION_DOWN, middle)
        touch(view, MotionEvent.ACTION_UP, middle)
        assertTrue(name.isSelected)

        advance(500)
        // Corner 2 is dragged to its mirror across the centre's x, so centre x 100 and corner x
        // 150 give 50. The centre must stay put while edge 0–1 stops being horizontal.
        val corner = name.getRlPointFs(2)
        touch(view, MotionEvent.ACTION_DOWN, corner)
        touch(view, MotionEvent.ACTION_MOVE, PointF(2 * centre(name).x - corner.x, corner.y))
        touch(view, MotionEvent.ACTION_UP, PointF(2 * centre(name).x - corner.x, corner.y))
        assertEquals(centre(name).x, (name.getRlPointFs(0).x + name.getRlPointFs(2).x) / 2, 1f)
        assertTrue("turned by the rotate icon", name.getRlPointFs(0).y != name.getRlPointFs(1).y)

        advance(500)
        // A tap on corner 0 of the selected layer deletes it, leaving only the slogan.
        touch(view, MotionEvent.ACTION_DOWN, name.getRlPointFs(0))
        touch(view, MotionEvent.ACTION_UP, name.getRlPointFs(0))
        assertEquals(listOf(slogan), layers(view))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun templateLogoAndBackgroundPanel() {
        // A null name and slogan open a template; waitFor polls until logoBmp has been set by the
        // app's background work.
        val view = openEditor(null, null)
        waitFor { field(view, "logoBmp") != null }
        val main = field(view, "backgroundBmp")!!
        val canvas = draw(view)
        // Pixels 2 px in from the top-left and 3 px in from the bottom-right must equal
        // backgroundBmp's top-left pixel, so the background fills the canvas around the logo.
        assertEquals("the main background around the logo", main.getPixel(0, 0), canvas.getPixel(2, 2))
        assertEquals("and in the bottom-right corner", main.getPixel(0, 0), canvas.getPixel(canvas.width - 3, canvas.height - 3))

        click(R.id.tv_ed_background)
        val panel = view<View>(R.id.included_background)
        assertEquals(View.VISIBLE, panel.visibility)
        val grid = view<RecyclerView>(R.id.rv_background, panel)
        // Row 5 fills the background with green_800, checked at the bitmap's centre and on the
        // canvas. Row 0 must then restore the very same bitmap object, not a copy.
        row(grid, 5).performClick()
        val filled = field(view, "backgroundBmp")!!
        assertEquals(activity.getColor(R.color.green_800), filled.getPixel(filled.width / 2, filled.height / 2))
        assertEquals("around the logo", activity.getColor(R.color.green_800), draw(view).getPixel(2, 2))
        row(grid, 0).performClick()
        assertSame(main, field(view, "backgroundBmp"))

        // In the marble tab, row 3 swaps in a new bitmap off the main thread; the logo bitmap must
        // survive the change.
        click(R.id.tv_marble, panel)
        row(view(R.id.rv_background, panel), 3).performClick()
        waitFor { field(view, "backgroundBmp") !== main }
        assertNotSame(main, field(view, "backgroundBmp"))
        assertNotNull(field(view, "logoBmp"))

        // Confirm hides the panel within 300 ms and shows card_bottom again.
        click(R.id.iv_include_confirm, panel)
        advance(300)
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.card_bottom).visibility)

        // After two back presses the give-up dialog is showing; cancelling it keeps the editor on
        // top.
        activity.onBackPressed()
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.give_up_the_editor),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertTrue(top() is EditLogoFragment)

        // The return icon asks the same question. OK pops back to MainFragment, and the decor view
        // must hold only its one child, so nothing is left laid over the content.
        click(R.id.iv_return)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.give_up_the_editor), dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
        idle()
        assertTrue(top() is MainFragment)
        assertEquals("nothing laid over the content", 1, (activity.window.decorView as ViewGroup).childCount)
    }
}
