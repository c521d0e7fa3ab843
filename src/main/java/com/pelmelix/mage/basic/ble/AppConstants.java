/*
 * Holds shared numeric constants and the authority string, package name plus ".fileprovider", that
 * initAuthority builds.
 */
package com.pelmelix.mage.basic.ble;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class AppConstants {
    public final static Float DEFAULT_LIMIT = 50.0f;

    public final static Integer TIMEOUT_MS = 60000;

    public final static Integer MIN_VALUE = 0;

    public final static Integer HOURS_PER_DAY = 24;

    public static String authority;

    public static void initAuthority(Context context)
    {
        // Only the first call that finds a non-null ApplicationInfo sets the authority; for a
        // package named com.example.app the value is com.example.app.fileprovider.
        if(authority == null)
        {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if(appInfo != null)
            {
                AppConstants.authority = appInfo.packageName + ".fileprovider";
                Log.i("cmh","AUTHORITY="+AppConstants.authority);
            }
        }
    }
}
