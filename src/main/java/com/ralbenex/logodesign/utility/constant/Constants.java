/*
 * App-wide constants and mutable static flags: per-feature lock booleans, save limits, VIP start
 * indexes, result codes, sharing app IDs, download and icon addresses, remote config names, the
 * camera directories, and storage directory names and file suffixes.
 */
package com.ralbenex.logodesign.utility.constant;

import android.os.Environment;

import java.io.File;

/**
 * 常量
 */
public class Constants
{
    /**
     * These lock flags are not final: any code can change them, and the change lasts only as long
     * as the process.
     */
    public static boolean IS_LOCKONE_PORTRAIT = false;
    public static boolean IS_LOCKONE_BLEND = false;
    public static boolean IS_LOCKONE_CUTOUT = false;
    public static boolean IS_LOCKONE_SKY = false;
    public static boolean IS_LOCKONE_STICKER = false;
    public static boolean IS_LOCKONE_FILTER = false;
    public static boolean IS_LOCKONE_ID_PHOTO_STICKER = false;
    /**
     * SAVE_NUM and SAVE_TEMPLATE_NUM are fixed counts, 5 and 10.
     */
    public static final int SAVE_NUM = 5;
    public static final int SAVE_TEMPLATE_NUM = 10;
    public static final String KEY_CODE        = "lantu";
    /**
     * Same value as VipConstants.VIP_FILTER_START, but the two fields are separate, so changing
     * one does not change the other.
     */
    public static final int    VIP_FILTER_START = 12;

    /**
     * Differs from VipConstants.VIP_ID_PHOTO_STICKER_START, which is 6, so callers get different
     * thresholds depending on which class they read.
     */
    public static final int VIP_ID_PHOTO_STICKER_START    = 99;
    //头像
    public static final String USER_HEAD_BITMAP = "USER_HEAD_BITMAP";
    /**
     * These codes are distinct from Activity.RESULT_OK, which is -1, so they cannot be confused
     * with the platform result codes.
     */
    public static final int    RESULT_OK        = 1001;
    public static final int    RESULT_ERR       = 1002;
    //接收分享微信appid
    public static final String WX_APPID         = "YOUR_WX_APPID";
    //appid
    public static final String QQ_APPID         = "YOUR_QQ_APPID";
    public final static String QQ_HUAWEI_GLOBAL_APPID = "YOUR_QQ_HUAWEI_GLOBAL_APPID";

    public final static String DOWNLOAD_URI_ALIYUN = "https://assets.example/";
    //应用宝
    public final static String YYB_URI             = "http://download.example/app?name=knockout";
    public final static String YYB_HUAWEI_GLOBAL_URI = "http://download.example/app?name=knockout_global";
    //icon
    public final static String ICON_URI            = "https://pp.myapp.com/ma_icon/0/icon_53273368_1558323117/96";
    /**
     * The folder and file name of a remote JSON config, kept as two separate parts.
     */
    public static final String URI_AI_FOLDER = "android_config";
    public static final String URI_AI_NAME = "AiDelObject.json";
    public final static String MATERIAL_CUSTOM     = "CUSTOM";
    public final static String MATERIAL_SUB        = "SUB";

    /**
     * GALLERY_TO_VIP, ID_PHOTO_AVAILABLE and IF_PROMOTE are mutable runtime switches, not fixed
     * constants.
     */
    public static boolean GALLERY_TO_VIP = false;
    public final static String GALLERY_SUBSCRIPTION = "Subscription";
    //证件照规则
    public static boolean ID_PHOTO_AVAILABLE = false;
    public final static String MONTH_VIP_NO = "vip_month";
    public static boolean IF_PROMOTE = true;

    /**
     * The image and video constants point to the same DCIM/Camera directory, which is resolved
     * when the class loads.
     */
    public static final File    PICTURE_IMAGE    = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    public static final File    PICTURE_VIDEO    = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

    /**
     * These are bare names, not full paths, and they are not final.
     */
    public static String DIR_DISK_FILES = "files";
    public static String DIR_DISK_CACHE = "cache";

    /**
     * Same value as DIR_DISK_CACHE.
     */
    public static String DIR_DISK_USER_CACHE = "cache";

    public static String DIR_DISK_MASK_CACHE = "mask";
    public static String DIR_DISK_FILTER = "filter.json";
    public static String DIR_DISK_BLEND_MODE = "blend_mode";

    public static String DIR_DISK_EFFECT = "effect";


    public static String DIR_DISK_EDIT_STAC = "image_edit";


    /**
     * Suffixes appended to saved file names, one for JPEG output and one for PNG output.
     */
    public static String SUFFIX_SAVE_JPG = "_lantu.jpg";
    public static String SUFFIX_SAVE_PNG = "_lantu.png";


    public static String DIR_SAVE_KEY = "save";
}
