/*
 * Application subclass that keeps itself in a static field, initializes MMKV and AutoSize with
 * that instance, and flags whether the default locale's language equals that of
 * Locale.SIMPLIFIED_CHINESE; getInstance and isShowChinese read this state from anywhere.
 */
package com.ralbenex.logodesign;

import android.app.Application;

import com.ralbenex.logodesign.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class App extends Application {

    private static App app;
    public static Executor MAIN_EXECUTOR = Executors.newFixedThreadPool(5);

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before init(), which reads the static app; the reverse order would pass null to MMKV
        // and AutoSize.
        app = this;
        init();
        if (Locale.getDefault().getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            showChinese = true;
        }
        MMKVUtils.INSTANCE.getFirstStartApp();
    }

    public static App getInstance() {
        return app;
    }

    public static void init() {
        MMKV.initialize(app);
        AutoSize.checkAndInit(app);
        AutoSizeConfig.getInstance().setLog(false);
    }

    private static boolean showChinese;


    public static boolean isShowChinese() {
        return showChinese;

    }
}
