/*
 * Resolves the app's launch intent, builds EnterActivity through Robolectric's full start-up and
 * lets the main looper run 2.1 seconds of posted work. It then paints the activity's window, plus
 * any showing dialog, onto one bitmap and saves that bitmap as a PNG.
 */
package com.ralbenex.logodesign

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.ralbenex.logodesign.ui.activity.EnterActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as the launcher would (README: mvn -B test -Dtest=StartApp) and writes what the
 * screen shows to target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Falls back to an explicit EnterActivity intent when the package manager returns no
        // launch intent.
        val launcher = App.getInstance().packageManager.getLaunchIntentForPackage(App.getInstance().packageName)
            ?: Intent(App.getInstance(), EnterActivity::class.java)
        val activity = Robolectric.buildActivity(EnterActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // A dialog draws in its own window, outside the decor view, so it is painted afterwards
        // and centred: a 1080 by 1920 screen with an 800 by 600 dialog gives an offset of 140,
        // 660.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog: View ->
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        // The path is relative to the working directory, and outputStream throws if target does
        // not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
