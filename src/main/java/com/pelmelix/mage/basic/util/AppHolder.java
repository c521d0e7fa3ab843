package com.pelmelix.mage.basic.util;

import android.app.Application;

/**
 * Holds the application set by MageApplication.onCreate, so code without a Context can read the
 * app's resources.
 */
public final class AppHolder {

    private static Application app;

    private AppHolder() {
    }

    public static void setApp(Application application) {
        app = application;
    }

    public static String getString(int resId) {
        return app.getString(resId);
    }

    public static Boolean getAppBoolean(int resId) {
        return app.getResources().getBoolean(resId);
    }
}
