// Stand-in for ShareSDK's error log (the SDK is not served): errors go to the Android log.
package cn.sharesdk.framework.log;

import android.util.Log;

public final class ErrorLog {
    private static final ErrorLog INSTANCE = new ErrorLog();

    private ErrorLog() {
    }

    public static ErrorLog getInstance() {
        return INSTANCE;
    }

    public void log(Throwable t) {
        Log.w("ShareSDK", t);
    }
}
