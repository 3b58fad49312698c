/*
 * Storage locations and names of remote material JSON files. Relative material folders live under
 * lantu/, and absolute paths are built from external storage once, when the class loads. Helpers
 * create directories on demand, getters choose the Chinese or English JSON name according to
 * App.isShowChinese, and a cache-directory lookup backs the two video result files.
 */
package com.ralbenex.logodesign.utility.constant;

import android.os.Environment;

import com.ralbenex.logodesign.App;

import java.io.File;

public class FileConstants
{
    /**
     * 路径
     */
    public static       String DIR_APP          = "lantu/";
    /**
     * Despite the DIR_ prefix, this holds a file extension.
     */
    public static String DIR_JSON         = ".json";
    /**
     * These material folders are relative names; they become paths only when a caller joins them
     * to a base directory.
     */
    public static       String DIR_NET_SKY      = ".material/.sky";
    public static String DIR_NET_STICKER  = ".material/.sticker";
    public static String DIR_NET_OUTLINE  = ".material/.outline";
    public static String DIR_NET_BACKGROUND    = ".material/.background";
    //模板
    public static String DIR_NET_TEMPLATE      = ".material/.template";
    public static String DIR_NET_FONT          = ".material/.font";

    //视频内容
    public static String DIR_NET_GREEN_VIDEO = ".material/.greenVideo";
    public static String DIR_NET_PORTRAIT_VIDEO = ".material/.portraitVideo";

    /**
     * Built once at class init, so reassigning DIR_APP later does not update this field or
     * DIR_PORTRAIT.
     */
    public static String DIR_CUSTOM_STICKER    = DIR_APP + "custom_sticker";
    public static String DIR_PORTRAIT          = DIR_APP + "portrait";

    /**
     * Example: with storage root /storage/emulated/0 this is /storage/emulated/0/lantu/.image.
     */
    public static final String DIR_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DIR_APP + ".image";

    public static final String DIR_EDIT  = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DIR_APP + "edit";

    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DIR_APP;
    /**
     * PICTURE has no trailing separator, while DIR_CROP resolves to DCIM/lantu/crop; both are
     * reassignable.
     */
    public static String PICTURE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "lantu";
    public static String DIR_CROP = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + DIR_APP + "crop";

    /**
     * ERASE_SAVE_IMG is built from this value at class init, so reassigning ERASE_TEM_IMG later
     * does not move it.
     */
    public static String ERASE_TEM_IMG = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DIR_APP + ".eraseTemImg";
    //定义最终展示的存储路径
    public static String ERASE_SAVE_IMG = ERASE_TEM_IMG + File.separator + "save.png";

    /**
     * Json文件名称
     */
    public static String JSON_BACKMATERIAL_NAME      = "BackMaterialsJsonFile";
    /**
     * Each material kind has a Chinese-locale name and an En variant; the getters below choose
     * between the two.
     */
    public static String JSON_STICKERMATERIAL_NAME   = "StickerMaterialsJsonFile";
    public static String JSON_BACKMATERIAL_NAME_EN      = "BackMaterialsJsonFileEn";
    public static String JSON_STICKERMATERIAL_NAME_EN   = "StickerMaterialsJsonFileEn";
    public static String JSON_TEMPLATEMATERIAL_NAME  = "TemplateMaterialsJsonFile";
    public static String JSON_TEMPLATEMATERIAL_NAME_EN  = "TemplateMaterialsJsonFileEn";
    public static String JSON_SKY_NAME               = "sky";
    public static String JSON_SKY_NAME_EN               = "skyEn";
    public static String JSON_OUTLINE_NAME           = "OutlineConfig";
    public static String JSON_OUTLINE_NAME_EN           = "OutlineConfigEn";
    public static String JSON_FONT_NAME              = "ralbenex_fonts";
    public static String JSON_FONT_NAME_EN              = "ralbenex_fontsEN";
    public static String JSON_GREEN_VIDEO_BG_NAME = "VideoCutoutBg";
    public static String JSON_GREEN_VIDEO_BG_NAME_EN = "VideoCutoutBgEn";
    public static String JSON_PORTRAIT_VIDEO_BG_NAME = "PortraitVideoCutoutBg";
    public static String JSON_PORTRAIT_VIDEO_BG_NAME_EN = "PortraitVideoCutoutBgEn";
    /**
     * File names inside the app cache directory, used by getVideoFile.
     */
    public static final String DIR_VIDEO_RESULT_ONE = "dirVideoResultOne";
    public static final String DIR_VIDEO_RESULT_TWO = "dirVideoResultTWo";

    /**
     * 文件初始化
     *
     * @param filepath 文件初始化
     * @return 结果
     */
    public static File getSaveEditFileToName(String filepath)
    {
        // filepath is taken relative to the external storage root and created as a directory, with
        // parents if needed. The result of mkdirs is not checked, so the returned File may not
        // exist if creation failed.
        File file = new File(Environment.getExternalStorageDirectory(), filepath);
        if (!file.exists())
        {
            file.mkdirs();
        }
        return file;

    }


    /**
     * 编辑文件保存位置
     *
     * @param filepath 文件路径
     * @return 结果
     */
    public static File getCropEditFileToName(String filepath)
    {
        // Same behavior as getSaveEditFileToName.
        File file = new File(Environment.getExternalStorageDirectory(), filepath);
        if (!file.exists())
        {
            file.mkdirs();
        }
        return file;

    }



    /**
     * Each of these getters returns the Chinese name when App.isShowChinese() is true and the En
     * variant otherwise; for example BackMaterialsJsonFile or BackMaterialsJsonFileEn.
     */
    public static final String getBackMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_BACKMATERIAL_NAME;
        }else {
            return JSON_BACKMATERIAL_NAME_EN;
        }
    }


    public static final String getStickerMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_STICKERMATERIAL_NAME;
        }else {
            return JSON_STICKERMATERIAL_NAME_EN;
        }
    }

    public static final String getTemplateMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_TEMPLATEMATERIAL_NAME;
        }else {
            return JSON_TEMPLATEMATERIAL_NAME_EN;
        }
    }


    public static final String getSkyMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_SKY_NAME;
        }else {
            return JSON_SKY_NAME_EN;
        }
    }

    public static final String getOutlineMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_OUTLINE_NAME;
        }else {
            return JSON_OUTLINE_NAME_EN;
        }
    }

    /**
     * The English font name ends in upper-case EN, unlike the others, which end in En.
     */
    public static final String getFontMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_FONT_NAME;
        }else {
            return JSON_FONT_NAME_EN;
        }
    }

    public static final String getGreenVideoBgMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_GREEN_VIDEO_BG_NAME;
        }else {
            return JSON_GREEN_VIDEO_BG_NAME_EN;
        }
    }

    public static final String getPortraitVideoBgMaterialNameOrEn(){
        if (App.isShowChinese()){
            return JSON_PORTRAIT_VIDEO_BG_NAME;
        }else {
            return JSON_PORTRAIT_VIDEO_BG_NAME_EN;
        }
    }

    /**
     * Returns null if the App instance does not exist yet or if the cache directory is missing and
     * cannot be created.
     */
    public static File getCacheDir() {
        File cacheDir = null;
        if (App.getInstance() != null) {
            cacheDir = App.getInstance().getCacheDir();
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                cacheDir = null;
            }
        }
        return cacheDir;
    }

    /**
     * 获取app缓存文件
     */
    public static File getVideoFile(boolean one) {
        File cacheDir = getCacheDir();
        // Unlike getCacheDir, this throws instead of returning null.
        if(cacheDir == null) throw new RuntimeException("Cache in Null");
        // Only builds File objects; no file is created here.
        if(one) return new File(cacheDir,DIR_VIDEO_RESULT_ONE);
        return  new File(cacheDir, DIR_VIDEO_RESULT_TWO);
    }
}
