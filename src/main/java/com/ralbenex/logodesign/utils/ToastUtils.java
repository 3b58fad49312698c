/*
 * Shows toasts centered on screen and keeps only the latest in a static field, so a new toast
 * cancels the one still showing instead of queuing behind it.
 */
package com.ralbenex.logodesign.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.ralbenex.logodesign.App;

public class ToastUtils {

    private static Toast mToast;

    public static void showToast(Context mContext, String text, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, duration);
        } else {
            // Cancelling before creating the next toast hides the previous one at once.
            mToast.cancel();
            mToast = Toast.makeText(mContext, text, duration);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    public static void showToast(Context mContext, int resId, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext, resId, duration);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(mContext, resId, duration);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Uses the application context and a short duration.
     */
    public static void toast(String text) {
        showToast(App.getInstance(), text, Toast.LENGTH_SHORT);
    }
}
