/*
 * Reads the app's version name and version code from the package manager through the application
 * instance, caching each as a string after the first read, and separately computes a
 * Base64-encoded HMAC-SHA1 of a message under a string key.
 */
package cc.ralnenex.megear.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import cc.ralnenex.megear.MyApplication;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 应用信息
 */
public class AppInfoUtils {
    private static final String TAG = "t";

    /**
     * Both caches start null and are filled by the first call to their getter, so the package
     * manager is queried at most once per value while they stay set.
     */
    private static String cachedVersionCode;
    private static String cachedVersionName;

    private static PackageInfo getPackageInfo2(Context context){
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public static String getVersionName() {
        if (cachedVersionName == null) {
            // The "" + concatenation turns versionName into text, so a null versionName is cached
            // as the four-letter string "null".
            cachedVersionName = "" + getPackageInfo2(MyApplication.getInstance()).versionName;
        }
        return cachedVersionName;
    }

    public static String getVersionCode() {
        if (cachedVersionCode == null) {
            // versionCode is an int, so concatenation yields its decimal text, e.g. 12 becomes
            // "12".
            cachedVersionCode = "" + getPackageInfo2(MyApplication.getInstance()).versionCode;
        }
        return cachedVersionCode;
    }

    public static String hmacSha1(String message, String key) {
        // A null or empty message or key returns an empty string before any key spec is built.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(key)) {
            return "";
        }
        // Both key and message are converted with getBytes(), which uses the platform default
        // charset.
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(spec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        byte[] digest = mac.doFinal(message.getBytes());
        // Base64.DEFAULT wraps long output and ends with a newline, so the 20-byte SHA-1 digest
        // becomes 28 Base64 characters followed by "\n".
        return Base64.encodeToString(digest, Base64.DEFAULT);
    }

}
