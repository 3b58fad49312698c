/*
 * Static helpers that drive the device vibrator: a one-shot vibration, which uses VibrationEffect
 * on API 26 and later and the legacy call below that, a pattern vibration, and cancellation. The
 * vibrator obtained by the last Vibrate call is kept in a static field, so stop can cancel it.
 */
package com.ralbenex.logodesign.utility;

import android.app.Activity;
import android.app.Service;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class TipHelp {

    private static Vibrator vib;

    public static void Vibrate(Activity activity, long milliseconds) {
        vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vib.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vib.vibrate(milliseconds);
        }
    }

    //震动
    public static void Vibrate(Activity activity, long[] pattern, boolean isRepeat) {
        vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // A repeat index of 1 restarts the pattern from its second element after each run; -1
        // plays the pattern once.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

    //停止震动
    public static void stop() {
        // Works only after one of the Vibrate methods has set vib.
        vib.cancel();
    }

    /**
     * Looks up the vibrator again instead of using the static field, so it works even if Vibrate
     * was never called.
     */
    public static void virateCancle(Activity activity) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.cancel();
    }


}
