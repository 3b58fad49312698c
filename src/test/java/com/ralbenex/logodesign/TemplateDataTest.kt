/*
 * Checks under Robolectric that the app's fixed data agrees with what is packaged. Resource ids
 * must resolve to the expected names, and the logo, art and background asset paths that DataUtils
 * and MediaUtils build must name real assets. Each section code must pick its see-more title, and
 * FileSaveUtils must list a works folder correctly.
 */
package com.ralbenex.logodesign

import com.ralbenex.logodesign.utils.DataUtils
import com.ralbenex.logodesign.utils.FileSaveUtils
import com.ralbenex.logodesign.utils.MediaUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TemplateDataTest {

    /**
     * Drops the asset URI prefix to get an AssetManager path and opens it only to learn that it
     * exists; any IOException counts as missing.
     */
    private fun exists(uri: String): Boolean = try {
        RuntimeEnvironment.getApplication().assets.open(uri.removePrefix("file:///android_asset/")).close()
        true
    } catch (e: java.io.IOException) {
        false
    }

    @Test
    fun committedIdsNameTheirResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("activity_enter", resources.getResourceEntryName(R.layout.activity_enter))
        assertEquals("Logo Design", resources.getString(R.string.app_name))
        assertEquals("Theme.ShirtDesign", resources.getResourceEntryName(R.style.Theme_ShirtDesign))
        assertEquals("mMaxValue", resources.getResourceEntryName(R.attr.mMaxValue))
        assertEquals("cardCornerRadius", resources.getResourceEntryName(androidx.cardview.R.attr.cardCornerRadius))
        assertEquals("tv_test", resources.getResourceEntryName(R.id.tv_test))
    }

    @Test
    fun everyTemplateTheAppCanOpenHasItsImage() {
        // Home rows and "see more" grids, by industry code and the positions they show.
        val rows = mapOf(DataUtils.INDUSTRY_ART to 5, DataUtils.INDUSTRY_BUSINESS to 8, DataUtils.INDUSTRY_LETTER to 5, DataUtils.INDUSTRY_ZIMU to 6)
        // Each pair checks positions 0 to count-1, e.g. INDUSTRY_BUSINESS to 8 checks positions 0
        // through 7.
        rows.forEach { (industry, count) -> (0 until count).forEach { assertTrue(exists(DataUtils.getLogoImage(industry, it))) } }
        (0 until 5).forEach { assertTrue(exists(MediaUtils.getAssetArtImage(it))) }
        // The wizard opens position 0 or 1 of the chosen industry.
        DataUtils.industryList.forEach { item -> (0..1).forEach { assertTrue(exists(DataUtils.getLogoImage(item.position, it))) } }
        // An unknown industry code, here -1, must give the INDUSTRY_ART image for the same
        // position.
        assertEquals(DataUtils.getLogoImage(DataUtils.INDUSTRY_ART, 3), DataUtils.getLogoImage(-1, 3))
    }

    @Test
    fun backgroundGridsMatchTheirImagesAndColours() {
        // Fewer colours than background indexes fails; extra colours are allowed.
        assertTrue(DataUtils.edLogoBackgroundColorList.size >= DataUtils.backgroundIndexList.size)
        DataUtils.backgroundIndexList.forEach {
            assertTrue(exists(MediaUtils.getAssetBackgroundGradient(it)))
            assertTrue(exists(MediaUtils.getAssetBackgroundMarble(it)))
            assertTrue(exists(MediaUtils.getAssetBackgroundTexture(it)))
        }
    }

    @Test
    fun seeMoreTitlesFollowTheSection() {
        assertEquals(R.string.jianzhu, DataUtils.setMoreTitle(DataUtils.INDUSTRY_ART))
        assertEquals(R.string.jiaoyu, DataUtils.setMoreTitle(DataUtils.INDUSTRY_BUSINESS))
        assertEquals(R.string.yiliao, DataUtils.setMoreTitle(DataUtils.INDUSTRY_LETTER))
        assertEquals(R.string.letter, DataUtils.setMoreTitle(DataUtils.INDUSTRY_ZIMU))
        // Code 0 can equal none of the four constants, since each of them expects a different
        // title, so this checks the art fallback.
        assertEquals(R.string.art, DataUtils.setMoreTitle(0))
    }

    @Test
    fun worksFolderListingCopesWithAMissingFolderOrAFile() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "works")
        // A folder that does not exist yet lists as empty rather than throwing.
        assertTrue(FileSaveUtils.getImgListByDir(dir.path).isEmpty())
        dir.mkdirs()
        File(dir, "1.jpg").writeText("x")
        assertEquals(listOf(File(dir, "1.jpg").path), FileSaveUtils.getImgListByDir(dir.path))
        // A path naming a file instead of a folder also gives an empty list.
        assertTrue(FileSaveUtils.getImgListByDir(File(dir, "1.jpg").path).isEmpty())
    }
}
