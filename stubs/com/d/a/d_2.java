package com.d.a;

import android.util.Log;

/**
 * Stand-in for the logger of the same unidentified log helper library as {@link c_2} (no served
 * version found). The screens only hand it a message to log: {@code d_2.a_2.a(message)}, and one
 * caller a tag with its exception. It writes them to logcat.
 */
public final class d_2 {

    private d_2() {
    }

    public static final class a_2 {

        private a_2() {
        }

        public static void a(String message) {
            Log.d("d_2", message);
        }

        public static void a(String tag, Throwable error) {
            Log.e(tag, error.getMessage(), error);
        }
    }
}
