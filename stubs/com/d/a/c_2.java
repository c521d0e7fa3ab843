package com.d.a;

import android.app.Application;

/**
 * Stand-in for the entry point of an unidentified analytics/log helper library (no served version
 * found; the app only calls its init from MyApplication.initAnalytics). A plain stand-in: it keeps
 * what it is given and sends nothing anywhere.
 */
public final class c_2 {
    private static Application application;
    private static String logFile;
    private static boolean enabled;

    private c_2() {
    }

    /**
     * Init: the application, the log file the library writes to, and whether it is on.
     */
    public static void a(Application app, String file, boolean enable) {
        application = app;
        logFile = file;
        enabled = enable;
    }
}
