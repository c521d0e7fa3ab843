package com.f.a.a;

import android.content.Context;

/**
 * Stand-in for the APK channel reader MyApplication.initGrowingIO asks for the install channel
 * (Walle/VasDolly style; neither is served). A channel only exists in an APK stamped by the release
 * packer; this host runs the app from an unstamped build, so the reader finds none and answers null,
 * as the real readers do for an unstamped APK.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(Context context) {
        return null;
    }
}
