package com.ralbenex.logodesign.utils

import java.util.Locale

object MediaUtils {
    /** The system property logodesign.fonts.url, when set, points the font styles at another server. */
    private val rootUri get() = System.getProperty("logodesign.fonts.url", "https://assets.example/fonts/")
    private const val joinUri = "zh/"
    private const val joinUriEn = "en/"
    /**
     * baseUrl is also recomputed on each access, and it always joins the zh folder.
     */
    private val baseUrl get() = rootUri + joinUri

    fun getAssetLogoChongwu(id: Int): String {
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.ROOT, "file:///android_asset/logo/chongwu/%02d.png", id)
    }

    fun getAssetLogoChuanmei(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/chuanmei/%02d.png", id)
    }

    fun getAssetLogoGengduo(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/gengduo/%02d.png", id)
    }

    fun getAssetLogoJiaju(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/jiaju/%02d.png", id)
    }

    fun getAssetLogoJianzhu(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/jianzhu/%02d.png", id)
    }

    fun getAssetLogoJiaoyu(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/jiaoyu/%02d.png", id)
    }

    fun getAssetLogoMuying(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/muying/%02d.png", id)
    }

    fun getAssetLogoYiliao(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/yiliao/%02d.png", id)
    }

    fun getAssetLogoYinpin(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/yinpin/%02d.png", id)
    }

    fun getAssetLogoYundong(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/yundong/%02d.png", id)
    }

    fun getAssetLogoZimu(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/logo/zimu/%02d.png", id)
    }

    /**
     * Art and the three background sets below use .webp files instead of .png.
     */
    fun getAssetArtImage(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/art/%02d.webp", id)
    }

    fun getAssetBackgroundGradient(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/gradient/%02d.webp", id)
    }

    fun getAssetBackgroundMarble(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/marble/%02d.webp", id)
    }

    fun getAssetBackgroundTexture(id: Int): String {
        return String.format(Locale.ROOT, "file:///android_asset/texture/%02d.webp", id)
    }

    /**
     * infoType is appended as given, so with the property set to root R, a call with "a.ttf"
     * yields R + "zh/a.ttf".
     */
    fun getTextStyleUrl(infoType: String): String {
        return baseUrl + infoType
    }
}
