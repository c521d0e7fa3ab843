/*
 * Holds fixed storage paths and server URLs. The paths are built once from the external storage
 * root when the class loads; the video cache sits under MEGEAR_DIR and the log file under LOG_DIR.
 */
package cc.ralnenex.megear.prefs;

import android.os.Environment;

import java.util.Locale;

public class AppConfig {

    public final static String MEGEAR_DIR = Environment.getExternalStorageDirectory()+"/megear";

    public final static String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QiCYCLE/logs";

    public final static String VIDEO_CACHE_DIR = MEGEAR_DIR+"/videoCache";

    public final static String LOG_FILE = LOG_DIR+"/log.txt";

    public static String getServiceUrl() {
        return "https://service.example/";
    }

    public static String getFileServerUrl() {
        return "https://awsbj0-files.fds.api.xiaomi.com";
    }


    /**
     * Public and not final, so any caller can replace it.
     */
    public static Locale locale = Locale.CHINA;
}
