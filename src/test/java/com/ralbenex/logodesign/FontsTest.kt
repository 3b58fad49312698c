/*
 * Checks the editor's text-style panel against a local HTTP font server and a fake media store.
 * Before each test, the logodesign.fonts.url system property points the app at the server and
 * MediaFiles is registered as the MediaStore provider. After each test, the server stops and the
 * property is cleared. The first test covers downloads: success, a stopped server, a missing file
 * and an unwritable cache. The other two cover local fonts with the storage permission granted and
 * refused. Outcomes are read from toasts and from TextObject's private textStylePath.
 */
package com.ralbenex.logodesign

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.logodesign.customview.LogoDesignView
import com.ralbenex.logodesign.utility.TextObject
import com.ralbenex.logodesign.utils.DownloadUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontsTest : ScreenTest() {

    /** The media store's files: .ttf rows and one other, matched on the LIKE pattern given. */
    class MediaFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row for each entry in the companion's files whose path ends with any
         * selection argument, once that argument's leading % is removed. Each row holds path,
         * title and file length, in the projection's column order. For example, "%.ttf" keeps
         * "/x/mono.ttf" and drops "/x/mono.png"; the selection text itself is not read.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // args!! means a query without selection arguments throws here.
            files.filter { (path, _) -> args!!.any { path.endsWith(it.removePrefix("%")) } }
                .forEach { (path, title) -> cursor.addRow(arrayOf(path, title, File(path).length())) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Fonts are served from this directory, resolved against the working directory; the tests use
     * files such as zh/serif.ttf under it.
     */
    private val fonts = Paths.get("stubs/fontserver/files").toAbsolutePath()
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address. JUnit
     * makes a new instance for each test, so each test gets its own server. The field is nullable
     * because a test stops the server and clears it.
     */
    private var server: HttpServer? = FontServer.start(fonts, 0)
    private lateinit var editor: LogoDesignView

    @Before
    fun pointTheAppAtTheFontServer() {
        // Set before any test opens the editor.
        System.setProperty("logodesign.fonts.url", "http://127.0.0.1:${server!!.address.port}/")
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun stopServer() {
        // server may already be null if the test stopped it.
        server?.stop(0)
        System.clearProperty("logodesign.fonts.url")
    }

    private fun stylePath(layer: TextObject): String {
        // textStylePath is private; reflection reads it, so a rename fails only at run time.
        val field = TextObject::class.java.getDeclaredField("textStylePath")
        field.isAccessible = true
        return field.get(layer) as String
    }

    /**
     * single() throws unless exactly one layer is selected.
     */
    private fun layer() = layers(editor).single { it.isSelected }

    /**
     * Lays out the font list inside the included_text panel and clicks row position.
     */
    private fun pick(position: Int) = row(view(R.id.rv_text_font, view(R.id.included_text)), position).performClick()

    @Test
    fun downloadedStylesAreCachedAndAFailedDownloadChangesNothing() {
        editor = openEditor("Acme", "Build well")
        click(R.id.tv_ed_text)
        val list = view<RecyclerView>(R.id.rv_text_font, view(R.id.included_text))
        // The system tab lists three styles; waitFor holds until every preview image has a
        // drawable.
        assertEquals(3, list.adapter!!.itemCount)
        waitFor { (0..2).all { row(list, it).findViewById<ImageView>(R.id.iv_font)!!.drawable != null } }

        // Row 1 downloads serif.ttf into DownloadUtils.sdCache. The copy must match the served
        // file's length and become the selected layer's style path, and after a draw the paint's
        // typeface is no longer the default.
        pick(1)
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.font_download_success) }
        val serif = File(DownloadUtils.sdCache, "serif.ttf")
        assertEquals(fonts.resolve("zh/serif.ttf").toFile().length(), serif.length())
        assertEquals(serif.toString(), stylePath(layer()))
        draw(editor)
        assertNotEquals(Typeface.DEFAULT, layer().textPaint.typeface)

        // With the server stopped and toasts reset, the next toast comes from this pick. Row 0
        // must fail, keep the serif path and leave no sans.ttf behind.
        server!!.stop(0)
        server = null
        ShadowToast.reset()
        pick(0)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.font_download_fail), ShadowToast.getTextOfLatestToast())
        assertEquals(serif.toString(), stylePath(layer()))
        assertTrue(!File(DownloadUtils.sdCache, "sans.ttf").exists())

        // The selection moves to the name layer. Row 1 succeeds with only idle() and no server,
        // because serif.ttf is already in the cache.
        val (name, slogan) = layers(editor)
        slogan.isSelected = false
        name.isSelected = true
        pick(1)
        idle()
        assertEquals(serif.toString(), stylePath(name))

        // A fresh server, but the URL points at missing/, so the file is not found: the pick fails
        // and leaves no mono.ttf.
        server = FontServer.start(fonts, 0)
        val url = "http://127.0.0.1:${server!!.address.port}/"
        System.setProperty("logodesign.fonts.url", url + "missing/")
        ShadowToast.reset()
        pick(2)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("a file the server lacks", activity.getString(R.string.font_download_fail), ShadowToast.getTextOfLatestToast())
        assertTrue(!File(DownloadUtils.sdCache, "mono.ttf").exists())

        // The right URL again, but the cache directory is deleted, so the download cannot be
        // written and the pick fails.
        System.setProperty("logodesign.fonts.url", url)
        DownloadUtils.sdCache!!.deleteRecursively()
        ShadowToast.reset()
        pick(2)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("a file that cannot be saved", activity.getString(R.string.font_download_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun localFontsNeedTheStoragePermission() {
        // The media store holds a .ttf and a .png, and the local list must end up with one entry.
        files = listOf(fonts.resolve("zh/mono.ttf").toString() to "mono", fonts.resolve("zh/mono.png").toString() to "preview")
        // Both storage permissions are granted before the editor opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        editor = openEditor("Acme", "Build well")
        click(R.id.tv_ed_text)
        click(R.id.tv_title_local, view(R.id.included_text))
        val list = view<RecyclerView>(R.id.rv_text_font, view(R.id.included_text))
        waitFor { list.adapter!!.itemCount == 1 }
        // The local tab's title turns ed_main and the system tab's title turns black.
        assertEquals(activity.getColor(R.color.ed_main), view<TextView>(R.id.tv_title_local, view(R.id.included_text)).currentTextColor)
        assertEquals(activity.getColor(R.color.black), view<TextView>(R.id.tv_title_system, view(R.id.included_text)).currentTextColor)
        pick(0)
        // Picking a local font sets its media-store path as the style path, with no download.
        assertEquals(files[0].first, stylePath(layer()))
    }

    @Test
    fun refusedPermissionLeavesTheLocalListEmpty() {
        files = listOf(fonts.resolve("zh/mono.ttf").toString() to "mono")
        editor = openEditor("Acme", "Build well")
        // Opening the editor requests a permission; the test answers with every requested
        // permission denied.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        click(R.id.tv_ed_text)
        click(R.id.tv_title_local, view(R.id.included_text))
        idle()
        assertEquals(0, view<RecyclerView>(R.id.rv_text_font, view(R.id.included_text)).adapter!!.itemCount)
    }

    companion object {
        /**
         * MediaFiles is created by Robolectric, so the tests reach it through this shared list;
         * each test that uses it assigns it before opening the editor.
         */
        var files: List<Pair<String, String>> = emptyList()
    }
}
