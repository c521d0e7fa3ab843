package cc.ralnenex.megear.util.codec;

import android.util.Base64;

/**
 * Base64 for the passport request signature (PassportSignInterceptor).
 */
public final class Base64Util {
    private Base64Util() {
    }

    /**
     * Standard alphabet with padding; chunked breaks the output into 76-character lines, otherwise
     * it is one line.
     */
    public static String encode(byte[] data, boolean chunked) {
        return Base64.encodeToString(data, chunked ? Base64.DEFAULT : Base64.NO_WRAP);
    }
}
