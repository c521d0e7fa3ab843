/*
 * Gives fixed-key getters and setters for user settings over PrefsHelper's megear file, with
 * writes made through apply. Only debugMode lives in a static field, so it starts false in each
 * new process. clearAll empties the whole file, which also logs the user out because the uid falls
 * back to -1.
 */
package com.pelmelix.mage.basic.ble;

import java.util.Date;

/**
 * 用户偏好设置
 */

public class UserPrefs {
    private static boolean debugMode = false;

    public UserPrefs() {
    }

    public static void setGearBase(int gearBase) {
        PrefsHelper.putInt2("gear_base", gearBase);
    }

    public static void setUid(long uid) {
        PrefsHelper.putLong2("uid", uid);
    }

    public static void setNewUser(Boolean isNew) {
        // A null isNew throws NullPointerException on unboxing; the same holds for setNeedUpdate.
        PrefsHelper.putBoolean2("key_new_user", isNew.booleanValue());
    }

    public static void setAvatar(String avatarUrl) {
        PrefsHelper.putString2("avatar", avatarUrl);
    }

    public static void setLastHistorySync(Date date) {
        // Stores milliseconds since the epoch; a date of exactly 0 would read back as null in
        // getLastHistorySync.
        PrefsHelper.putLong2("last_history_sync", date.getTime());
    }

    public static void setDebugMode(boolean debugMode) {
        UserPrefs.debugMode = debugMode;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setNeedUpdate(Boolean needUpdate) {
        PrefsHelper.putBoolean2("need_update", needUpdate.booleanValue());
    }

    public static void setNickname(String nickname) {
        PrefsHelper.putString2("nickname", nickname);
    }

    public static void setShowGuide(boolean isNew) {
        PrefsHelper.putBoolean2("show_guide", isNew);
    }

    public static boolean isLoggedIn() {
        // -1 is what getUid returns when no uid was stored, so any stored uid other than -1 counts
        // as logged in.
        return getUid() != -1L;
    }

    public static long getUid() {
        return PrefsHelper.getLong2("uid", -1L);
    }

    public static void setUnitDistance(String unit) {
        PrefsHelper.putString2("unit_distance", unit);
    }

    public static String getAvatar() {
        return PrefsHelper.getString2("avatar", "");
    }

    public static void setSession(String session) {
        PrefsHelper.putString2("session", session);
    }

    public static int getGearBase() {
        // Falls back to 7 when no gear base was saved.
        return PrefsHelper.getInt2("gear_base", 7);
    }

    public static void setSessionId(String sessionId) {
        PrefsHelper.putString2("session_id", sessionId);
    }

    public static String getUnitDistance() {
        return PrefsHelper.getString2("unit_distance", "");
    }

    public static Boolean getShowGuide() {
        return Boolean.valueOf(PrefsHelper.getBoolean2("show_guide", false));
    }

    public static String getSession() {
        return PrefsHelper.getString2("session", "");
    }

    public static String getSessionId() {
        return PrefsHelper.getString2("session_id", "");
    }

    public static Boolean getNeedUpdate() {
        return Boolean.valueOf(PrefsHelper.getBoolean2("need_update", false));
    }

    public static Date getLastHistorySync() {
        Long timestamp = PrefsHelper.getLong2("last_history_sync", 0L);
        // 0, the default for a missing key, or any negative value gives null instead of a Date.
        return timestamp > 0L ? new Date(timestamp.longValue()) : null;
    }

    public static boolean isMileUnit() {
        // The default "" is not "mile", so an unset unit reads as not miles.
        return getUnitDistance().equals("mile");
    }

    public static void clearAll() {
        PrefsHelper.clearDefault();
    }
}
