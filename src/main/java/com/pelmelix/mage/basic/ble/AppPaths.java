package com.pelmelix.mage.basic.ble;

import android.os.Environment;

import java.util.Locale;

public class AppPaths {
    public static final String MEGEAR_DIR;
    public static final String VIDEO_CACHE_DIR;
    public static final String LOG_DIR;
    public static final String LOG_FILE;
    public static Locale locale;

    public AppPaths() {
    }

    public static String getBaseUrl() {
        return "http://app-api.example/";
    }

    static {
        MEGEAR_DIR = Environment.getExternalStorageDirectory() + "/megear";
        VIDEO_CACHE_DIR = MEGEAR_DIR + "/megear/videoCache";
        LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QiCYCLE/logs";
        LOG_FILE = LOG_DIR + "/log.txt";
        locale = Locale.CHINA;
    }
}
