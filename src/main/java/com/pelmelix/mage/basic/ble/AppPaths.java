package com.pelmelix.mage.basic.ble;

import android.os.Environment;

import java.util.Locale;

public class AppPaths {
    public static final String MEGEAR_DIR;
    public static final String VIDEO_CACHE_DIR;
    public static final String LOG_DIR;
    public static final String LOG_FILE;
    /** Where FIT files downloaded from the server are kept, as "<workId>.fit". */
    public static final String FIT_DIR;
    /** Where HistoryInteractor.buildFitFile writes a ride rebuilt from its stored records. */
    public static final String EXPORT_DIR;
    public static Locale locale;

    public AppPaths() {
    }

    /**
     * The app server. The system property mage.base.url points the app at another server, such as
     * the one a test or the start command runs on this machine.
     */
    public static String getBaseUrl() {
        return System.getProperty("mage.base.url", "http://app-api.example/");
    }

    /**
     * The host (host:port) the Qiniu SDK uploads files to, or null for the SDK's own zone. The system
     * property mage.upload.host points the uploads at another storage, such as the one a test or the
     * start command runs on this machine.
     */
    public static String getUploadHost() {
        return System.getProperty("mage.upload.host");
    }

    static {
        MEGEAR_DIR = Environment.getExternalStorageDirectory() + "/megear";
        VIDEO_CACHE_DIR = MEGEAR_DIR + "/videoCache";
        LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QiCYCLE/logs";
        LOG_FILE = LOG_DIR + "/log.txt";
        FIT_DIR = MEGEAR_DIR;
        EXPORT_DIR = MEGEAR_DIR;
        locale = Locale.CHINA;
    }
}
