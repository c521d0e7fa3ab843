/*
 * Wraps Android SharedPreferences in static getters and setters keyed by a file name, called
 * prefix; the shorter overloads use the file "megear". Every call goes through getPrefs, which
 * opens each file once with the stored Context and caches it in prefsCache. Setters end in putX4,
 * which writes with apply() when fast is true and with commit() otherwise; every shorter setter
 * passes true.
 */
package cc.ralnenex.megear.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PrefsHelper {

    private static final String TAG = "b";

    /**
     * Must be set with setContext before the first lookup of a file that is not yet cached;
     * otherwise getPrefs throws NullPointerException.
     */
    private static Context context;


    /**
     * Holds one SharedPreferences per file name, so repeated calls skip getSharedPreferences.
     */
    private static HashMap<String, SharedPreferences> prefsCache = new HashMap<>();
    public static int getInt3(String key, int defValue) { return getInt2(key, defValue, "megear");}
    public static int getInt2(String key, int defValue, String prefix) { return getPrefs(prefix).getInt(key, defValue); }
    public static long getLong3(String key, long defValue) { return getLong2(key, defValue, "megear"); }
    public static long getLong2(String key, long defValue, String prefix) { return getPrefs(prefix).getLong(key, defValue); }
    public static String getString4(String key, String defValue) { return getString3(key, defValue, "megear"); }
    public static String getString3(String key, String defValue, String prefix) { return getPrefs(prefix).getString(key, defValue); }
    public static boolean getBoolean3(String key, boolean defValue) { return getBoolean2(key, defValue, "megear"); }
    public static boolean getBoolean2(String key, boolean defValue, String prefix) { return getPrefs(prefix).getBoolean(key, defValue); }

    public static void clearDefaultPrefs() {
        clearPrefs("megear");
    }
    public static void setContext(Context context) {
        PrefsHelper.context = context;
    }

    public static void clearPrefs(String prefix) {
        // Removes every key in that file, applied asynchronously.
        getPrefs(prefix).edit().clear().apply();
    }
    public static void putInt4(String key, int value, String prefix, boolean fast) {
        // apply() updates memory at once and writes to disk in the background; commit() writes
        // before returning, and its success result is dropped here.
        if (fast)
            getPrefs(prefix).edit().putInt(key, value).apply();
        else
            getPrefs(prefix).edit().putInt(key, value).commit();
    }

    public static void putLong4(String key, long value, String prefix, boolean fast) {
        if (fast)
            getPrefs(prefix).edit().putLong(key, value).apply();
        else
            getPrefs(prefix).edit().putLong(key, value).commit();
    }
    public static void putString4(String key, String value, String prefix, boolean fast) {
        if (fast)
            getPrefs(prefix).edit().putString(key, value).apply();
        else
            getPrefs(prefix).edit().putString(key, value).commit();
    }

    public static void putBoolean4(String key, boolean value, String prefix, boolean fast) {
        if (fast)
            getPrefs(prefix).edit().putBoolean(key, value).apply();
        else
            getPrefs(prefix).edit().putBoolean(key, value).commit();
    }

    public static String getString2(String key) {
        // A missing key yields "" rather than null.
        return getString4(key, "");
    }
    public static void putInt3(String key, int value) {
        putInt2(key, value, "megear");
    }
    public static void putInt2(String key, int value, String prefix) {
        putInt4(key, value, prefix, true);
    }
    public static void putLong3(String key, long value) {
        putLong2(key, value, "megear");
    }
    public static void putLong2(String key, long value, String prefix) {
        putLong4(key, value, prefix, true);
    }
    public static void putString3(String key, String value) {
        putString2(key, value, "megear");
    }
    public static void putString2(String key, String value, String prefix) {
        putString4(key, value, prefix, true);
    }
    public static void putBoolean3(String key, boolean value) {
        putBoolean2(key, value, "megear");
    }
    public static void putBoolean2(String key, boolean value, String prefix) {
        putBoolean4(key, value, prefix, true);
    }

    public static SharedPreferences getPrefs(String prefix) {
        // A cached name returns early; otherwise the file is opened in private mode and stored for
        // later calls.
        if (prefsCache.containsKey(prefix))
            return prefsCache.get(prefix);
        SharedPreferences prefs = context.getSharedPreferences(prefix, Context.MODE_PRIVATE);
        prefsCache.put(prefix, prefs);
        return prefs;
    }

}
