package com.ralbenex.logodesign

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.customview.LogoDesignView
import com.ralbenex.logodesign.ui.activity.MainActivity
import com.ralbenex.logodesign.ui.fragment.MainFragment
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utility.TextObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity, as in a new process, on a device that reports OpenGL ES 2.0, as phones do; helpers to drive it. */
abstract class ScreenTest {

    protected val activity: MainActivity by lazy {
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // DataUtils lives as long as the process; a new process starts with these values.
        DataUtils.isTextSelect = false
        DataUtils.isBackgroundSelect = false
        DataUtils.TOUCH_TIME = 0
        DataUtils.workSelectArrayList.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background work run until condition holds. */
    protected fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    protected fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    protected fun top(): Fragment = activity.supportFragmentManager.fragments.last { it.isVisible }

    protected fun <T : View> view(id: Int, root: View = top().requireView()): T = root.findViewById(id)!!

    protected fun click(id: Int, root: View = top().requireView()) {
        view<View>(id, root).performClick()
        idle()
    }

    /** Lays the list out so its rows exist, and returns row position. */
    protected fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    protected fun layers(view: LogoDesignView): List<TextObject> {
        val field = LogoDesignView::class.java.getDeclaredField("textObjects")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(view) as List<TextObject>
    }

    /** Draws the view as the screen would, and returns what it drew. */
    protected fun draw(view: LogoDesignView): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Opens the editor the way the wizard does, drawn twice as the screen would be. */
    protected fun openEditor(name: String?, slogan: String?): LogoDesignView {
        (activity.supportFragmentManager.fragments.first() as MainFragment)
            .startBrotherFragment(EditLogoFragment.newInstance(DataUtils.INDUSTRY_ART, 2, name, slogan))
        idle()
        val view = view<LogoDesignView>(R.id.edit_view)
        draw(view)
        draw(view)
        return view
    }
}
