package com.log.core;

import android.util.Log;

/**
 * Stand-in for the logging library the app was built with (its name is not known): writes to
 * the Android log.
 */
public final class XLogger {

    private static final String TAG = "XLogger";

    private XLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
