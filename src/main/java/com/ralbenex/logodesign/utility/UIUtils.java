/*
 * Static resource and view helpers: fetching drawables, colors and color state lists across API
 * levels, rendering a drawable resource to a bitmap, null-tolerant text setters, Glide image
 * loading, media scanner notifications and drawable tinting. The overloads without a Context fall
 * back to the application instance from App.getInstance().
 */
package com.ralbenex.logodesign.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralbenex.logodesign.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 工具
 */
public class UIUtils {

    public static Resources getResources(@NonNull Context context) {
        return context.getResources();
    }

    /**
     * Tries the platform Resources first; on NotFoundException it logs the error and retries
     * through AppCompatResources with the same id.
     */
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A null theme means theme attributes referenced by the drawable are not resolved.
                return getResources(context).getDrawable(id, null);
            } else {
                return getResources(context).getDrawable(id);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return AppCompatResources.getDrawable(context, id);
        }
    }

    /**
     * Same lookup as the Context overload, but always against the application's resources.
     */
    public static Drawable getDrawable(@DrawableRes int id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return getResources(App.getInstance()).getDrawable(id, null);
            } else {
                return getResources(App.getInstance()).getDrawable(id);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return AppCompatResources.getDrawable(App.getInstance(), id);
        }
    }


    @SuppressWarnings("deprecation")
    @ColorInt
    public static int getColor(@ColorRes int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getResources(App.getInstance()).getColor(id, null);
        } else
            return getResources(App.getInstance()).getColor(id);
    }

    @SuppressWarnings("deprecation")
    @ColorInt
    public static int getColor(Context context, @ColorRes int id) {
        // A null context falls back to the application, so the color comes from app resources and
        // not from an activity theme.
        if (context == null) {
            context = App.getInstance();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getResources(context).getColor(id, null);
        } else
            return getResources(context).getColor(id);
    }

    /**
     * Uses the one-argument Resources call on every API level.
     */
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int id) {
        ColorStateList colorStateList;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorStateList = getResources(context).getColorStateList(id);
        } else {
            colorStateList = getResources(context).getColorStateList(id);
        }
        return colorStateList;
    }

    /**
     * A BitmapDrawable returns its own bitmap at its own size and ignores width and height. Any
     * other drawable is drawn into a new ARGB_8888 bitmap of width by height; for example 100 by
     * 50 needs 100*50*4 = 20000 bytes. Returns null if the drawable is null.
     */
    public static Bitmap decodeResource(@NonNull Resources resources, @DrawableRes int resId, int width, int height) {
        Bitmap bitmap = null;
        Drawable drawable = resources.getDrawable(resId);
        if (drawable == null) return bitmap;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The canvas is taken from CanvasUtils and handed back with putCanvas once drawing
            // ends, so it must not be used after that.
            Canvas canvas = CanvasUtils.getCanvas();
            canvas.setBitmap(bitmap);
            // Bounds cover the whole target, so the drawable is scaled to fill it.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            CanvasUtils.putCanvas(canvas);
        }
        return bitmap;
    }

    public static void setText(TextView tv, String text) {
        if (tv != null) {
            tv.setText(text);
        }
    }

    public static void setText(TextView tv, @StringRes int resid) {
        if (tv != null) {
            tv.setText(resid);
        }
    }

    /**
     * 用Glide加载资源
     *
     * @param img  展示的ImageView
     * @param path 资源
     * @param load 是否加载
     */
    public static void glideLoadImg(ImageView img, Object path, boolean load) {
        // A null view or load set to false makes the call a no-op.
        if (img == null) return;
        if (!load) return;
        // Glide.with(img) ties the request to the view's lifecycle, and DiskCacheStrategy.ALL
        // caches both the source data and the transformed result on disk.
        Glide.with(img).load(path).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(img);
    }

    /**
     * 通过发送系统广播的方式实现向相册中插入自己刚刚下载的图片
     *
     * @param uri
     */
    public static void mediaScanToUri(Context context, Uri uri) {
        // Asks the system media scanner to index the content at uri by broadcast.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
    }

    @SuppressLint("Deprecation")
    public static void mediaScanToFile(Context context, String... paths) {
        // With null MIME types and a null callback, types are inferred from the file extensions
        // and no completion notice is given.
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    public static void setDrawableTint(Drawable drawable, @ColorInt int color) {
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
    }
}
