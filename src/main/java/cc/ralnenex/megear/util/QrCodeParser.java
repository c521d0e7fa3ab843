/*
 * Turns a scanned code or a BLE advertisement into VinInfo. parseScanResult takes the first
 * manufacturer-specific data block and turns its bytes into a String, one char per byte, through a
 * hex round trip. It hands that string to parseVinInfo, which accepts either a product/sn string
 * or an http link that carries one in its q query parameter.
 */
package cc.ralnenex.megear.util;

import android.net.Uri;
import android.util.SparseArray;

import com.pelmelix.mage.basic.module.VinInfo;
import cc.ralnenex.sensor.type.ByteUtils;

public class QrCodeParser {
    public static int hexDigitValue(char digit) {
        // Accepts either case: 'a' and 'A' both give 10 and 'f' gives 15; any other character
        // throws IllegalArgumentException.
        if ('a' <= digit && digit <= 'f') {
            return (digit - 'a') + 10;
        } else if ('A' <= digit && digit <= 'F') {
            return (digit - 'A') + 10;
        } else if ('0' <= digit && digit <= '9') {
            return digit - '0';
        } else {
            throw new IllegalArgumentException(String.valueOf(digit));
        }
    }

    public static VinInfo parseScanResult(com.polidea.rxandroidble.scan.ScanRecord result) {
        SparseArray<byte[]> map = result.getManufacturerSpecificData();

        if (map.size() > 0) {
            // Only the entry at keyAt(0) is read; any further manufacturer entries are ignored.
            byte[] bytes = map.get(map.keyAt(0));

            return parseVinInfo(bytesToHex(bytes));
        }

        return null;
    }

    public static VinInfo parseVinInfo(String raw) {
        if (raw.startsWith("http")) {
            raw = Uri.parse(raw).getQueryParameter("q");
            if (raw == null) {
                return null;
            }
        }

        // Requires exactly two parts: "ABC/123" gives product ABC and sn 123, while "a/b/c", or a
        // string with no slash, gives null.
        String[] strings = raw.split("/");

        if (strings.length == 2) {
            VinInfo info = new VinInfo();
            info.setProduct(strings[0]);
            info.setSn(strings[1]);

            return info;
        }

        return null;
    }

    public static String bytesToHex(byte[] bytes) {
        String str = ByteUtils.toHex(bytes);
        return hexToBytes(str);
    }

    public static String hexToBytes(String str) {
        int len = str.length();

        StringBuilder builder = new StringBuilder(len / 2);

        for (int i = 0; i < len; i += 2) {

            char c1 = str.charAt(i);
            char c2 = str.charAt(i+1);

            // Two hex digits make one char: "41" gives 4·16 + 1 = 65, the char 'A'. An odd-length
            // string throws when charAt reads past the end.
            char ch = (char) (hexDigitValue(c1) << 4 | hexDigitValue(c2));

            builder.append(ch);

        }

        return builder.toString();
    }
}
