/*
 * Turns BLE advertising data into a DeviceInfo. The first manufacturer-specific entry's bytes are
 * rendered as hex by HexUtils, and each hex pair is turned back into one character. The resulting
 * text is parsed as name/address, optionally wrapped in a URL's q parameter. parseScanResult and
 * parseDeviceInfo return null when the data does not fit that form.
 */
package cc.ralnenex.irble.util;

import android.net.Uri;
import android.util.SparseArray;

import cc.ralnenex.util.HexUtils;
import cc.ralnenex.irble.model.DeviceInfo;

import com.polidea.rxandroidble.scan.ScanRecord;

public class DeviceParser {

    public static DeviceInfo parseScanResult(ScanRecord result) {
        // Only the entry at keyAt(0) is used, which is the lowest manufacturer key in the
        // SparseArray.
        SparseArray array = result.getManufacturerSpecificData();

        if (array.size() > 0) {
            return parseDeviceInfo(bytesToString((byte[]) array.get(array.keyAt(0))));
        }

        return null;
    }

    // Accepts either "name/address" or a URL carrying that text in its "q" parameter
    public static DeviceInfo parseDeviceInfo(String result) {
        // Any text starting with "http", including https, is treated as a URL, and only its q
        // parameter is parsed.
        if (result.startsWith("http")) {
            Uri uri = Uri.parse(result);
            result = uri.getQueryParameter("q");
            if (result == null) {
                return null;
            }
        }

        // Needs exactly one slash: "bike/AA:BB" gives two parts. "a/b/c", text with no slash, or
        // "name/" (whose trailing empty part split drops) each give null.
        String[] infos = result.split("/");

        if (infos.length == 2) {
            DeviceInfo info = new DeviceInfo();
            info.setName(infos[0]);
            info.setAddress(infos[1]);
            return info;
        }

        return null;
    }

    public static String bytesToString(byte[] bytes) {
        String hexString = HexUtils.toHexString(bytes);
        return hexToString(hexString);
    }

    // Each pair of hex digits becomes one character
    public static String hexToString(String hexString) {
        // Expects an even length; an odd length makes charAt(index + 1) throw on the last pair.
        // For example, "4142" gives "AB".
        int length = hexString.length();
        StringBuilder stringBuilder = new StringBuilder(length / 2);

        for (int index = 0; index < length; index += 2) {
            char high = hexString.charAt(index);
            char low = hexString.charAt(index + 1);
            // The high digit is shifted four bits: "ff" gives 15 << 4 | 15 = 255.
            int value = (hexDigitValue(high) << 4 | hexDigitValue(low));
            stringBuilder.append((char) value);
        }
        return stringBuilder.toString();
    }

    public static int hexDigitValue(char digit) {
        if ('a' <= digit && 'f' >= digit) {
            return digit - 'a' + 10;
        } else if ('A' <= digit && 'F' >= digit) {
            return digit - 'A' + 10;
        } else {
            if ('0' <= digit && '9' >= digit) {
                return digit - '0';
            } else {
                // Any other character, such as a space or 'g', is rejected with that character as
                // the message.
                throw new IllegalArgumentException(String.valueOf(digit));
            }
        }
    }
}
