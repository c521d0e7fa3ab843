/*
 * Static helpers for turning byte arrays into hex text, copying sub-ranges and reading
 * little-endian integers at a byte offset.
 */
package cc.ralnenex.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HexUtils {

    private static ByteBuffer buffer = ByteBuffer.allocate(8);

    public static int readUnsignedShortLE(byte[] value, int offset) {
        // Reads two bytes, low byte first, and masks the result to 0..65535: bytes 0x34, 0x12 give
        // 0x1234 = 4660. Too few bytes after offset make ByteBuffer.wrap throw
        // IndexOutOfBoundsException.
        return ByteBuffer.wrap(value, offset, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
    }

    public static String toHexString(byte[] data) {
        return toHexString(data, true);
    }

    public static String toHexString(byte[] data, boolean upperCase) {
        if (data == null) return null;
        char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();
        char[] HEX_LOWER = "0123456789abcdef".toCharArray();
        char[] toDigits = upperCase ? HEX_UPPER : HEX_LOWER;
        char buffer[] = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Each byte becomes two digits, high nibble first: 0x0A, 0xFF gives "0AFF", or "0aff"
            // in lower case. Null input gives null, and an empty array gives an empty string.
            buffer[2 * i] = toDigits[(data[i] & 0xF0) >> 4];
            buffer[2 * i + 1] = toDigits[data[i] & 0x0F];
        }

        return new String(buffer);
    }

    public static byte[] copyOfRange(byte[] src, int start, int end) {
        if (src == null || start < 0 || end < 0) {
            return null;
        }
        // end is exclusive, so start 1 and end 4 copy three bytes. A range past src.length, an end
        // before start or a negative index returns null instead of throwing.
        int dst_length = end - start;
        if (dst_length < 0) {
            return null;
        }
        if (src.length < start + dst_length) {
            return null;
        }
        byte[] dst = new byte[dst_length];
        System.arraycopy(src, start, dst, 0, dst_length);
        return dst;
    }

    public static int readIntLE(byte[] value, int offset) {
        // Returns the signed int, so bytes FF FF FF FF give -1.
        return ByteBuffer.wrap(value, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFF;
    }
}
