package com.ralbenex.logodesign;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralbenex.logodesign";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "globalGoogle";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Fields from product flavor: globalGoogle
    public static final String FLAVOR_region = "global";
    public static final String FLAVOR_channel = "google";
}
