/*
 * Follows a logo from the editor to the save page. Confirming the save dialog writes a jpg into
 * FileSaveUtils' filepath, and SaveFragment shows it at the editor view's size. Each format and
 * quality choice then exports a copy to the media store, compared byte for byte with a re-encoding
 * of the saved file. The test also checks sharing through a chooser, a save into a media store
 * that makes no entry, and closing back to the editor.
 */
package com.ralbenex.logodesign

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.ralbenex.logodesign.ui.fragment.create.EditLogoFragment
import com.ralbenex.logodesign.ui.fragment.create.SaveFragment
import com.ralbenex.logodesign.utils.FileSaveUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTest : ScreenTest() {

    /**
     * The shared images collection, queried to find what each export inserted.
     */
    private val pictures = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /** The newest picture in the media store: its display name, relative path and bytes. */
    private fun newestPicture(): Triple<String, String, ByteArray> {
        // Sorted by _ID descending, so the first row is the newest insert; the column indexes 0, 1
        // and 2 follow this projection.
        activity.contentResolver.query(pictures, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.RELATIVE_PATH), null, null, MediaStore.Images.Media._ID + " DESC")!!.use {
            it.moveToFirst()
            val bytes = activity.contentResolver.openInputStream(ContentUris.withAppendedId(pictures, it.getLong(0)))!!.use { s -> s.readBytes() }
            return Triple(it.getString(1), it.getString(2), bytes)
        }
    }

    /**
     * Decodes the saved file and re-encodes it at the given format and quality, giving the bytes
     * an export should contain.
     */
    private fun encoded(path: String, format: Bitmap.CompressFormat, quality: Int) =
        ByteArrayOutputStream().also { BitmapFactory.decodeFile(path).compress(format, quality, it) }.toByteArray()

    @Test
    fun savedLogoIsSavedToPicturesAndShared() {
        val editView = openEditor("Acme", "Build well")
        val sgl = File(FileSaveUtils.getInstance(activity).filepath)
        // A snapshot of the folder before saving; the set difference afterwards must be exactly
        // one new file.
        val before = sgl.listFiles().orEmpty().toSet()
        click(R.id.iv_download)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.save_my_work), ask.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        ask.findViewById<View>(R.id.tv_ok)!!.performClick()
        idle()
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())

        val save = top() as SaveFragment
        val shown = (view<ImageView>(R.id.iv_content).drawable as BitmapDrawable).bitmap
        assertEquals(editView.width to editView.height, shown.width to shown.height)
        val saved = (sgl.listFiles()!!.toSet() - before).single()
        assertTrue(saved.name.matches(Regex("\\d+\\.jpg")))
        val path = saved.path

        // HD and original image must both match a JPEG at quality 100.
        view<RadioButton>(R.id.btn_hd).isChecked = true
        click(R.id.tv_save)
        val (jpgName, folder, jpg) = newestPicture()
        assertTrue(jpgName.matches(Regex("\\d+\\.jpg")))
        assertTrue(folder.startsWith("Pictures"))
        assertArrayEquals(encoded(path, Bitmap.CompressFormat.JPEG, 100), jpg)
        view<RadioButton>(R.id.btn_original_image).isChecked = true
        click(R.id.tv_save)
        assertArrayEquals("the original image at full quality", encoded(path, Bitmap.CompressFormat.JPEG, 100), newestPicture().third)

        // PNG with original must match a PNG encoding. PNG is lossless and ignores the quality
        // argument, so the 70 has no effect.
        view<RadioButton>(R.id.btn_png).isChecked = true
        view<RadioButton>(R.id.btn_original).isChecked = true
        click(R.id.tv_save)
        val (pngName, _, png) = newestPicture()
        assertTrue(pngName.endsWith(".png"))
        assertArrayEquals(encoded(path, Bitmap.CompressFormat.PNG, 70), png)

        click(R.id.tv_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(activity.contentResolver.openInputStream(stream)!!.use { it.readBytes() }.isNotEmpty())

        // Swaps MediaStore for FontsTest.MediaFiles, whose insert returns null, so the save must
        // not report save_success.
        Robolectric.setupContentProvider(FontsTest.MediaFiles::class.java, MediaStore.AUTHORITY)
        click(R.id.tv_save)
        assertNotEquals("a media store that makes no entry", activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())

        // Closing returns to the editor, with SaveFragment removing or already detached.
        click(R.id.iv_close)
        assertTrue(top() is EditLogoFragment)
        assertTrue(save.isRemoving || !save.isAdded)
    }
}
