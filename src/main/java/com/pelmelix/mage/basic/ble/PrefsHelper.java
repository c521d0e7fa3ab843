/*
 * Reads and writes SharedPreferences by file name, with shorthand methods ending in 2 fixed to the
 * file "megear". init must run first: getPreferences opens each file through the stored context on
 * first use and caches it in a static map, so later reads and writes of that name reuse one
 * instance. Writes go through apply when the asyn flag is true and through commit otherwise; every
 * shorthand put and each put*InFileAsync passes true.
 */
package com.pelmelix.mage.basic.ble;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PrefsHelper {
    /**
     * Set by init; while it is null, a getPreferences call for a file not yet cached throws
     * NullPointerException.
     */
    private static Context appContext;

    private static final String TAG = "c";
    private static HashMap<String, SharedPreferences> preferencesCache = new HashMap<>();

    public PrefsHelper() {
    }

    /**
     * Looks up the key in the megear file; defaultValue comes back when the key is missing.
     */
    public static int getInt2(String key, int defaultValue) {
        return getIntInFile(key, defaultValue, "megear");
    }

    public static int getIntInFile(String key, int defaultValue, String fileName) {
        return getPreferences(fileName).getInt(key, defaultValue);
    }

    public static long getLong2(String key, long defaultValue) {
        return getLongInFile(key, defaultValue, "megear");
    }

    public static long getLongInFile(String key, long defaultValue, String fileName) {
        return getPreferences(fileName).getLong(key, defaultValue);
    }

    public static String getString2(String key, String defaultValue) {
        return getStringInFile(key, defaultValue, "megear");
    }

    public static String getStringInFile(String key, String defaultValue, String fileName) {
        return getPreferences(fileName).getString(key, defaultValue);
    }

    public static void clearDefault() {
        clearFile("megear");
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static void clearFile(String fileName) {
        // Removes every key of the file with apply, so memory is cleared at once and the disk
        // write happens later.
        getPreferences(fileName).edit().clear().apply();
    }

    public static void putIntInFile(String key, int value, String fileName, boolean asyn) {
        // apply updates memory at once and writes to disk in the background; commit writes
        // synchronously on the calling thread, and its boolean result is dropped here.
        if(asyn) {
            getPreferences(fileName).edit().putInt(key, value).apply();
        } else {
            getPreferences(fileName).edit().putInt(key, value).commit();
        }
    }

    public static void putLongInFile(String key, long value, String fileName, boolean asyn) {
        if(asyn) {
            getPreferences(fileName).edit().putLong(key, value).apply();
        } else {
            getPreferences(fileName).edit().putLong(key, value).commit();
        }
    }

    public static void putStringInFile(String key, String value, String fileName, boolean asyn) {
        if(asyn) {
            getPreferences(fileName).edit().putString(key, value).apply();
        } else {
            getPreferences(fileName).edit().putString(key, value).commit();
        }

    }

    public static void putBooleanInFile(String key, boolean value, String fileName, boolean asyn) {
        if(asyn) {
            getPreferences(fileName).edit().putBoolean(key, value).apply();
        } else {
            getPreferences(fileName).edit().putBoolean(key, value).commit();
        }

    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getBooleanInFile(key, defaultValue, "megear");
    }

    public static boolean getBooleanInFile(String key, boolean defaultValue, String fileName) {
        return getPreferences(fileName).getBoolean(key, defaultValue);
    }

    /**
     * Returns "" rather than null when the key is absent from the megear file.
     */
    public static String getStringOrEmpty(String key) {
        return getString2(key, "");
    }

    public static void putInt2(String key, int value) {
        putIntInFileAsync(key, value, "megear");
    }

    public static void putIntInFileAsync(String key, int value, String fileName) {
        putIntInFile(key, value, fileName, true);
    }

    public static void putLong2(String key, long value) {
        putLongInFileAsync(key, value, "megear");
    }

    public static void putLongInFileAsync(String key, long value, String fileName) {
        putLongInFile(key, value, fileName, true);
    }

    public static void putString2(String key, String value) {
        putStringInFileAsync(key, value, "megear");
    }

    public static void putStringInFileAsync(String key, String value, String fileName) {
        putStringInFile(key, value, fileName, true);
    }

    public static void putBoolean2(String key, boolean value) {
        putBooleanInFileAsync(key, value, "megear");
    }

    public static void putBooleanInFileAsync(String key, boolean value, String fileName) {
        putBooleanInFile(key, value, fileName, true);
    }

    public static SharedPreferences getPreferences(String fileName) {
        // A name seen before returns the cached instance; a new name opens the file in mode 0,
        // Context.MODE_PRIVATE, and stores it under that name.
        if(preferencesCache.containsKey(fileName)) {
            return (SharedPreferences)preferencesCache.get(fileName);
        } else {
            SharedPreferences preferences = appContext.getSharedPreferences(fileName, 0);
            preferencesCache.put(fileName, preferences);
            return preferences;
        }
    }
}
