/*
 * Saves bitmaps as JPEG into an app cache subfolder, into the system album through the media
 * store, or into the public Pictures collection, and lists or checks files on disk. Only
 * saveBitmap and getFilepath use the singleton's folder path; the static methods take their
 * context and target per call. The media-store methods report success or failure by toast and
 * print, rather than throw, their errors.
 */
package com.ralbenex.logodesign.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ralbenex.logodesign.R;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileSaveUtils {


    /**
     * Created once; the context passed on that first call fixes filepath for all later calls.
     */
    private static FileSaveUtils mInstance;
    private String filepath = "";
    public static String JPG = ".jpg";
    public static String PNG = ".png";
    private FileSaveUtils(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The folder is the app's external cache directory plus "/sgl", for example
            // ".../cache/sgl".
            filepath=context.getExternalCacheDir().getAbsolutePath()+"/sgl";
        } else {
            filepath=context.getExternalCacheDir().getAbsolutePath()+"/sgl";
        }

    }

    public static FileSaveUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (FileSaveUtils.class) {
                if (mInstance == null) {
                    mInstance = new FileSaveUtils(context);
                }
            }
        }
        return mInstance;
    }

    public String getFilepath() {
        return filepath;
    }

    //保存图片到手机
    public void saveBitmap(Bitmap bitmap, String bitName){
        try {
            if (bitmap == null) {
                LogUtils.e("test---bitmap==null");
                return;
            }
            File file = new File(filepath, bitName + JPG);
            if (!file.exists()) {
                // Creates the "sgl" folder on first use, before the file itself can be created.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Always JPEG at the highest quality, whatever format the bitmap came from.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveImageToSystemAlbum(Activity activity, Bitmap bitmap,String name){
        try {
            // If this returns null, Uri.parse below throws into the catch, so no success toast
            // appears.
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, null);
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
            ToastUtils.toast(activity.getString(R.string.save_success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveImageToSystemAlbum(Activity activity,String path)throws FileNotFoundException{
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.ImageColumns.DATA, path);

            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // This exception is caught by the catch below, so a missing entry ends without the
            // success toast.
            if (uri == null) throw new FileNotFoundException("The media store made no entry for " + path);

            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.toast(activity.getString(R.string.save_success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * compress is the quality from 0 to 100. For example, 80 with isJpeg true writes a JPEG at
     * quality 80. Android ignores the quality for lossless PNG. The filename is stored as given,
     * with no extension added.
     */
    public static void fileSaveToPublic(Context context, Bitmap bitmap,  int compress, String filename, Boolean isJpeg) {
        try {
            String directory=Environment.DIRECTORY_PICTURES;
            //保存图片到自定义的文件夹
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);//自定义图片名
            values.put(MediaStore.Images.Media.MIME_TYPE, isJpeg ? "image/jpeg" : "image/png");// the media store takes no "image/*"
            // Places the entry under the shared Pictures folder.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, directory);//自定义存放文件夹
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            OutputStream os=null;
            try {
                if (uri != null) {
                    os =context.getContentResolver().openOutputStream(uri);
                    //按compress（0-100）的质量压缩写入
                    if (isJpeg){
                        bitmap.compress(Bitmap.CompressFormat.JPEG, compress, os);
                    }else {
                        bitmap.compress(Bitmap.CompressFormat.PNG, compress, os);
                    }
                    os.flush();
                } else {
                    throw new IOException("The media store made no entry for " + filename);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Shown as a failure by the outer catch.
                throw e;
            } finally {
                // The stream is closed before the scan broadcast so that the written bytes are
                // complete.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.toast(context.getString(R.string.save_success));
        } catch (Exception e) {
            // Any failure shows the error toast instead of the success toast.
            ToastUtils.toast("保存出错");
            e.printStackTrace();
        }
    }


    /**
     * Returns the absolute path of every entry in the folder, subfolders included, with no check
     * of file type.
     */
    public static List<String> getImgListByDir(String pathFolder) {
        List<String> images = new ArrayList<>();
        try {
            File file = new File(pathFolder);
            // A missing folder gives an empty list.
            if (!file.exists())
                return images;
            // listFiles gives null for a path that is not a directory. The loop then throws into
            // the catch, which returns whatever was collected so far.
            for (File item : file.listFiles()) {
                String filePath = item.getAbsolutePath();
                if (item.exists()) {
                    images.add(filePath);
                }
            }
            return images;
        } catch (Exception e) {
            e.printStackTrace();
            return images;
        }
    }
    public static boolean isExists(String path) {
        return new File(path).exists();
    }

}
