/*
 * Singleton that holds app-wide numeric codes, intent and preference keys, resource tables and a
 * few mutable flags shared by every caller in the process. The industry, text-option, background
 * and font codes all lie in one block from 10000 to 10021 with no value repeated, so a single Int
 * can name any of them. Industry codes feed getLogoImage, which routes to a MediaUtils getter, and
 * setMoreTitle, which picks a title string. getEditLogoIndustry turns a selection index into an
 * industry code first. The vars are plain in-memory fields, so their values last only as long as
 * the process.
 */
package com.ralbenex.logodesign.utils

import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.bean.IndustryItem

object DataUtils{

    /**
     * The base value itself; no branch in getLogoImage, getEditLogoIndustry or setMoreTitle
     * matches 10000, so it always reaches their else branches.
     */
    const val INDUSTRY_ = 10000
    const val INDUSTRY_ART = 10000 + 1
    const val INDUSTRY_BUSINESS = 10000 + 2
    const val INDUSTRY_LETTER = 10000 + 3

    const val INDUSTRY_ZIMU = 10000 + 9
    // 宠物
    const val INDUSTRY_CHONGWU = 10000 + 10
    //创媒
    const val INDUSTRY_CHUANGMEI = 10000 + 11
    // 更多
    const val INDUSTRY_GENGDUO = 10000 + 12
    // 家居
    const val INDUSTRY_JIAJU = 10000 + 13
    //母婴
    const val INDUSTRY_MUYING = 10000 + 14
    //音频
    const val INDUSTRY_YINPING = 10000 + 15
    // 运动
    const val INDUSTRY_YUNDONG = 10000 + 16

    // 行距
    const val TEXT_ROW_SPACING = 10000 + 17
    // 列距
    const val TEXT_COLUMN_SPACING = 10000 + 18
    // 粗体
    const val TEXT_Bold = 10000 + 19
    // 斜体
    const val TEXT_SKEWX = 10000 + 20
    // 大小写
    const val TEXT_DaXiaoXIE = 10000 + 21

    // BACKGROUND0
    const val BACKGROUND_COLOR = 10000 + 4
    // BACKGROUND1
    const val BACKGROUND_GRADIENT = 10000 + 5
    // BACKGROUND2
    const val BACKGROUND_MARBLE = 10000 + 6
    // BACKGROUND3
    const val BACKGROUND_TEXTURE = 10000 + 7

    // 字体
    const val TEXT_FONT_SYSTEM = 10000 + 8

    /**
     * String keys; IS_USER_AGREE is used by DialogUtils as the intent extra key for
     * UserAgreeActivity.
     */
    const val EDIT_LOGO_NAME = "edit_logo_name"
    const val EDIT_LOGO_SLOGAN = "edit_logo_slogan"
    const val EDIT_LOGO_POSITION = "edit_logo_position"
    const val EDIT_LOGO_INDUSTRY = "edit_logo_industry"
    const val PARAM_SEE_MORE = "see_more_param"
    const val IS_USER_AGREE = "IS_USER_AGREE"

    /**
     * Consecutive indices: 24 entries (0 to 23) for backgrounds, matching the 24 entries of
     * edLogoBackgroundColorList, and 20 entries (0 to 19) for system font styles.
     */
    val backgroundIndexList = listOf(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23)
    val systemFontStyleIndexList = listOf(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19)

    /**
     * Mutable timestamp held on the singleton beside WAIT_TIME, an interval of 2000 milliseconds;
     * both are visible to every caller.
     */
    var TOUCH_TIME: Long = 0
    const val WAIT_TIME: Long = 2000

    /**
     * These flags are unsynchronized process-wide state, so any screen that sets one changes what
     * every other reader sees until it is set again.
     */
    var isTextFontSystem = false

    var isBackgroundSelect = false

    var isTextSelect = false

    /**
     * Passes position unchanged to the MediaUtils getter chosen by the industry code. For example,
     * getLogoImage(10010, 3) calls getAssetLogoChongwu(3). Any code without a branch, including
     * INDUSTRY_ and the text and background codes, falls back to the same getter as INDUSTRY_ART.
     */
    fun getLogoImage(industry: Int, position: Int): String {
        return when (industry) {
            INDUSTRY_ART -> {
                MediaUtils.getAssetLogoJianzhu(position)
            }
            INDUSTRY_BUSINESS -> {
                MediaUtils.getAssetLogoJiaoyu(position)
            }
            INDUSTRY_LETTER -> {
                MediaUtils.getAssetLogoYiliao(position)
            }
            INDUSTRY_ZIMU -> {
                MediaUtils.getAssetLogoZimu(position)
            }
            INDUSTRY_CHONGWU -> {
                MediaUtils.getAssetLogoChongwu(position)
            }
            INDUSTRY_CHUANGMEI -> {
                MediaUtils.getAssetLogoChuanmei(position)
            }
            INDUSTRY_GENGDUO -> {
                MediaUtils.getAssetLogoGengduo(position)
            }
            INDUSTRY_JIAJU -> {
                MediaUtils.getAssetLogoJiaju(position)
            }
            INDUSTRY_MUYING -> {
                MediaUtils.getAssetLogoMuying(position)
            }
            INDUSTRY_YINPING -> {
                MediaUtils.getAssetLogoYinpin(position)
            }
            INDUSTRY_YUNDONG -> {
                MediaUtils.getAssetLogoYundong(position)
            }
            else -> {
                MediaUtils.getAssetLogoJianzhu(position)
            }
        }
    }

    /**
     * Maps a selection index to a code: 0 gives 10001, 1 gives 10002 and 2 gives 10003. Any other
     * value, negative or 3 and above, also gives 10001.
     */
    fun getEditLogoIndustry(select: Int): Int {
        return when (select) {
            0 -> {
                INDUSTRY_ART
            }
            1 -> {
                INDUSTRY_BUSINESS
            }
            2 -> {
                INDUSTRY_LETTER
            }
            else -> {
                INDUSTRY_ART
            }
        }
    }

    /**
     * Twelve entries, each pairing a label string, an unselected mipmap and an industry code.
     * ivList below also has twelve entries in the same order of resource names, so index i in both
     * lists names the same item.
     */
    val industryList: ArrayList<IndustryItem> = arrayListOf(
        IndustryItem(R.string.jianzhu,R.mipmap.un_jianzhu, INDUSTRY_ART),
        IndustryItem(R.string.fushi, R.mipmap.un_fushi, INDUSTRY_YINPING),
        IndustryItem(R.string.jiaju,R.mipmap.un_jiaju, INDUSTRY_JIAJU),
        IndustryItem(R.string.yinpin,R.mipmap.un_yinpin, INDUSTRY_YINPING),

        IndustryItem(R.string.chongwu, R.mipmap.un_chouwu, INDUSTRY_CHONGWU),
        IndustryItem(R.string.jiaoyu,R.mipmap.un_jiaoyu, INDUSTRY_BUSINESS),
        IndustryItem(R.string.muying,R.mipmap.un_muying, INDUSTRY_MUYING),
        IndustryItem(R.string.yiliao,R.mipmap.un_yiliao, INDUSTRY_LETTER),

        IndustryItem(R.string.jiaotong,R.mipmap.un_jiaotong, INDUSTRY_CHUANGMEI),
        IndustryItem(R.string.yundong,R.mipmap.un_yundong, INDUSTRY_YUNDONG),
        IndustryItem(R.string.lipin,R.mipmap.un_liping, INDUSTRY_ZIMU),
        IndustryItem(R.string.gengduo,R.mipmap.un_genduo, INDUSTRY_GENGDUO)
    )

    val ivList = listOf(
        R.mipmap.jianzhu,
        R.mipmap.fushi,
        R.mipmap.jiaju,
        R.mipmap.yinpin,
        R.mipmap.chouwu,
        R.mipmap.jiaoyu,
        R.mipmap.muying,
        R.mipmap.yiliao,
        R.mipmap.jiaotong,
        R.mipmap.yundong,
        R.mipmap.liping,
        R.mipmap.genduo
    )

    /**
     * Only four codes get their own title, and INDUSTRY_ZIMU maps to R.string.letter. Every other
     * code, including INDUSTRY_CHONGWU through INDUSTRY_YUNDONG, gets R.string.art.
     */
    fun setMoreTitle(type: Int): Int {
        return when (type) {
            INDUSTRY_ART -> {
                R.string.jianzhu
            }
            INDUSTRY_BUSINESS -> {
                R.string.jiaoyu
            }
            INDUSTRY_LETTER -> {
                R.string.yiliao
            }
            INDUSTRY_ZIMU -> {
                R.string.letter
            }
            else -> {
                R.string.art
            }
        }
    }

    @Volatile
    var workSelectArrayList: ArrayList<String> = ArrayList()

    /**
     * 24 entries. Index 0 is a mipmap drawable rather than a color, so it must be handled as an
     * image. Indices 1 and 2 are white and grey, and the remaining 21 are seven color families
     * with three shades each.
     */
    val edLogoBackgroundColorList = intArrayOf(
        R.mipmap.no_color,
        R.color.white,
        R.color.grey_939393,
            // 绿色
        R.color.green_100,
        R.color.green_300,
        R.color.green_800,
            // 橙色
        R.color.orange_200,
        R.color.orange_500,
        R.color.orange_900,
            // 蓝色
        R.color.blue_400,
        R.color.blue_800,
        R.color.blue_900,
            // 蓝灰
        R.color.blue_grey_200,
        R.color.blue_grey_400,
        R.color.blue_grey_700,
            // 棕色
        R.color.brown_300,
        R.color.brown_500,
        R.color.brown_700,
            // 蓝绿
        R.color.cyan_200,
        R.color.cyan_500,
        R.color.cyan_800,
            // 深橙
        R.color.deep_orange_300,
        R.color.deep_orange_500,
        R.color.deep_orange_900
    )
}
