/*
 * Drives the editor's text panel in a Robolectric activity: typed text becomes a selected
 * TextObject layer. The colour, stroke and projection tabs, the projection rulers, the alignment
 * buttons and the spacing rulers each change that layer, which is read back after the editor is
 * redrawn. Two private TextObject fields are read by reflection.
 */
package com.ralbenex.logodesign

import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.customview.LogoDesignView
import com.ralbenex.logodesign.customview.RulerView
import com.ralbenex.logodesign.utility.TextObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextPanelTest : ScreenTest() {

    private lateinit var editor: LogoDesignView
    /**
     * Lazy, so the lookups wait until the test has opened the editor; the alignment view is
     * searched for inside the panel.
     */
    private val panel by lazy { view<View>(R.id.included_text) }
    private val alignment by lazy { view<View>(R.id.include_alignment, panel) }

    /**
     * single throws unless exactly one layer is selected, so every read also checks that.
     */
    private fun layer(): TextObject = layers(editor).single { it.isSelected }

    private fun pickColour(position: Int) {
        row(view<RecyclerView>(R.id.rv_text_font, panel), position).performClick()
        draw(editor)
    }

    /**
     * Drags from x 500 by steps times 10 dp, plus one pixel further, moving left for positive
     * steps. At density 2, steps 4 ends at 500 - 80 - 1 = 419, and steps -3 ends at 500 + 60 + 1 =
     * 561.
     */
    private fun drag(ruler: RulerView, steps: Int) {
        val now = SystemClock.uptimeMillis()
        val step = 10 * ruler.resources.displayMetrics.density
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500f - steps * step - Math.signum(steps.toFloat()), 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500f - steps * step - Math.signum(steps.toFloat()), 10f, 0))
        draw(editor)
    }

    /**
     * Top-left pixel of the button's bitmap, compared to tell whether its image changed.
     */
    private fun icon(id: Int) = (view<ImageView>(id, alignment).drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    /**
     * Fails with NoSuchFieldException if the field is renamed, and fails on a null value.
     */
    private fun field(layer: TextObject, name: String): Any {
        val field = TextObject::class.java.getDeclaredField(name)
        field.isAccessible = true
        return field.get(layer)!!
    }

    @Test
    fun typedTextBecomesALayerAndThePanelStylesIt() {
        editor = openEditor(null, null)
        click(R.id.tv_ed_text)
        assertEquals(View.VISIBLE, panel.visibility)

        val input = view<EditText>(R.id.edit_text)
        input.setText("Logo")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        draw(editor)
        // The layer keeps the text lower-cased, and the input box is cleared after Done.
        assertEquals("logo", layer().str)
        assertEquals("", input.text.toString())

        click(R.id.tv_color, panel)
        assertEquals(activity.getColor(R.color.ed_main), view<TextView>(R.id.tv_color, panel).currentTextColor)
        // Swatch 5 must give green_800; later, 9 gives blue_400 and 15 gives brown_300.
        pickColour(5)
        assertEquals(activity.getColor(R.color.green_800), layer().textColor)
        click(R.id.tv_stroke, panel)
        pickColour(9)
        assertEquals(activity.getColor(R.color.blue_400), layer().strokeColor)
        // Setting the stroke colour leaves the text colour as it was.
        assertEquals(activity.getColor(R.color.green_800), layer().textColor)
        click(R.id.tv_projection, panel)
        pickColour(15)
        assertEquals(activity.getColor(R.color.brown_300), layer().projectionColor)
        drag(view(R.id.rulerAlign_projection_x, panel), 4)
        assertEquals("4%", view<TextView>(R.id.tv_projection_x, panel).text.toString())
        // Four steps show 4% but store 12, and -3 steps store -9: the stored value is three times
        // the shown percent.
        assertEquals(12, field(layer(), "textProjectionX"))
        drag(view(R.id.rulerAlign_projection_y, panel), -3)
        assertEquals(-9, field(layer(), "textProjectionY"))

        click(R.id.tv_align, panel)
        assertEquals(View.VISIBLE, alignment.visibility)
        val normal = icon(R.id.iv_align_right)
        click(R.id.iv_align_right, alignment)
        draw(editor)
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, layer().layout.alignment)
        // The right-align icon changes while selected and reverts once centre is chosen.
        assertTrue(normal != icon(R.id.iv_align_right))
        click(R.id.iv_align_middle, alignment)
        draw(editor)
        assertEquals(Layout.Alignment.ALIGN_CENTER, layer().layout.alignment)
        assertEquals(normal, icon(R.id.iv_align_right))

        click(R.id.iv_align_bold, alignment)
        click(R.id.iv_align_xie, alignment)
        click(R.id.iv_align_dx, alignment)
        draw(editor)
        val text = layer().layout.text as Spanned
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)
        assertEquals(-0.25f, layer().textPaint.textSkewX)
        assertEquals("LOGO", layer().str)
        click(R.id.iv_align_bold, alignment)
        draw(editor)
        // A second bold click removes the span again.
        assertEquals(0, (layer().layout.text as Spanned).getSpans(0, 4, StyleSpan::class.java).size)

        drag(view(R.id.rulerAlign_lie, alignment), 5)
        assertEquals("5%", view<TextView>(R.id.tv_lie, alignment).text.toString())
        // 5% gives letter spacing 0.1 and, below, 40% gives a line multiplier of 0.8: both work
        // out to 0.02 per shown percent.
        assertEquals(0.1f, layer().textPaint.letterSpacing, 0.001f)
        drag(view(R.id.rulerAlign_hang, alignment), -10)
        assertEquals("40%", view<TextView>(R.id.tv_hang, alignment).text.toString())
        assertEquals(0.8f, layer().layout.spacingMultiplier, 0.001f)

        click(R.id.iv_include_confirm, panel)
        // The panel is checked only after advance(300).
        advance(300)
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.card_bottom).visibility)
        assertFalse(panel.isShown)
    }
}
