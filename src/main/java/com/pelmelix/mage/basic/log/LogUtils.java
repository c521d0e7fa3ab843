package com.pelmelix.mage.basic.log;

import android.util.Log;

/**
 * Logs a message under the simple class name of the object that reports it.
 */
public class LogUtils {

    public static void logError(Object owner, String message) {
        Log.e(owner.getClass().getSimpleName(), message);
    }
}
