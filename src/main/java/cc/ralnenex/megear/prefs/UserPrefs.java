/*
 * Stores user settings and session fields in the default "megear" preferences file through
 * PrefsHelper, with writes applied asynchronously. Getters supply defaults for absent keys, and
 * clearAll wipes the whole file.
 */
package cc.ralnenex.megear.prefs;

import java.util.Date;

public class UserPrefs {
    public static void setNickname(String nickname) {
        PrefsHelper.putString3("nickname", nickname);
    }
    public static void setLastHistorySync(Date lastSync) {
        // Stored as milliseconds since the epoch; a null date throws NullPointerException.
        PrefsHelper.putLong3("last_history_sync", lastSync.getTime());
    }
    public static void setShowGuide(boolean showGuide) {
        PrefsHelper.putBoolean3("show_guide", showGuide);
    }

    public static void setUnitDistance(String unitDistance) {
        PrefsHelper.putString3("unit_distance", unitDistance);
    }
    public static String getUnitDistance() {
        return PrefsHelper.getString4("unit_distance", "");
    }
    public static void setUid(long uid) {
        PrefsHelper.putLong3("uid", uid);
    }
    public static void setToken(String token) {
        PrefsHelper.putString3("token", token);
    }
    public static void setSession(String session) {
        PrefsHelper.putString3("session", session);
    }
    public static Boolean getShowGuide() {
        return PrefsHelper.getBoolean3("show_guide", false);
    }
    public static boolean isLoggedIn() {
        // Relies on -1 meaning absent, so setUid(-1) also reads as logged out, and so does the
        // state after clearAll.
        return getUid() != -1;
    }
    public static long getUid() {
        return PrefsHelper.getLong3("uid", -1);
    }
    public static void setSessionId(String sessionId) {
        PrefsHelper.putString3("session_id", sessionId);
    }

    public static void setNeedUpdate(Boolean needUpdate) {
        PrefsHelper.putBoolean3("need_update", needUpdate);
    }

    public static void setGearBase(int gearBase) {
        PrefsHelper.putInt3("gear_base", gearBase);
    }
    public static int getGearBase() {
        return PrefsHelper.getInt3("gear_base", 7);
    }
    public static String getSession() {
        return PrefsHelper.getString4("session", "");
    }
    public static String getSessionId() {
        return PrefsHelper.getString4("session_id", "");
    }

    public static Boolean getNeedUpdate() {
        return PrefsHelper.getBoolean3("need_update", false);
    }


    public static Date getLastHistorySync() {
        Long sync=PrefsHelper.getLong3("last_history_sync",0L);
        // Zero, the default when nothing was stored, maps to null; any positive value becomes a
        // Date.
        return sync>0?new Date(sync):null;
    }

    public static boolean isMileUnit() {
        // The default "" never equals "mile", so an unset unit reads as not miles.
        return getUnitDistance().equals("mile");
    }

    public static void clearAll() {
        PrefsHelper.clearDefaultPrefs();
    }
}
