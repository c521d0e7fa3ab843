/*
 * Reads the app's own versionName from the package manager, returning an empty string when it is
 * null or empty, or when the lookup throws, which is logged under the VersionInfo tag.
 */
package cc.ralnenex.megear.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

public class AppVersion {
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
            if(version == null || version.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }
}
