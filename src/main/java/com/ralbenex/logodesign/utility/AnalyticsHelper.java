package com.ralbenex.logodesign.utility;

import android.util.Log;

/**
 * Records failures: no analytics service is linked, so they go to the log.
 */
public class AnalyticsHelper {

    private static final String TAG = "AnalyticsHelper";

    public static void report(Throwable throwable) {
        Log.e(TAG, "reported", throwable);
    }

    public static void logError(String tag, String message) {
        Log.e(TAG, tag + ":" + message);
    }
}
