/*
 * Static helpers that turn byte arrays into numbers, hex text and sub-arrays.
 */
package cc.ralnenex.sensor.type;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils {
    private static ByteBuffer buffer = ByteBuffer.allocate(8);
    private static final char[] upperHexChars = "0123456789ABCDEF".toCharArray();
    private static final char[] lowerHexChars = "0123456789abcdef".toCharArray();

    /**
     * Reads two bytes at index as little-endian and masks the result to 0..65535, e.g. {0x34,
     * 0x12} gives 0x1234 (4660); index + 2 must not exceed the array length, or ByteBuffer.wrap
     * throws.
     */
    public static int readUnsignedShort(byte[] bytes, int index) {
        return ByteBuffer.wrap(bytes, index, 2)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getShort() & 0xFFFF;
    }

    public static String toHex(byte[] bytes) {
        return toHex(bytes, true);
    }

    public static String toHex(byte[] bytes, boolean upperCase) {
        if(bytes == null) {
            return null;
        }

        char[] hexChars;
        if(upperCase) {
            hexChars = upperHexChars;
        } else {
            hexChars = lowerHexChars;
        }

        char[] hexData = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking before the shift keeps a negative byte from indexing outside the table, e.g.
            // 0xAF gives 'A' then 'F'.
            hexData[i * 2] = hexChars[(bytes[i] & 0xF0) >> 4];
            hexData[i * 2+1] = hexChars[bytes[i] & 0x0F];
        }
        return new String(hexData);
    }

    public static byte[] copyOfRange(byte[] original, int from, int to) {
        // Invalid arguments yield null instead of an exception; from equal to to gives an empty
        // array.
        if(original == null || from < 0) {
            return null;
        }

        if(to < 0) {
            return null;
        }

        int count = to - from;

        if(count < 0) {
            return null;
        }

        if(original.length < from + count) {
            return null;
        }

        byte[] copyOfRange = new byte[count];
        System.arraycopy(original, from, copyOfRange, 0, count);
        return copyOfRange;
    }

    // Reads a little-endian short from a 4-byte window; the result is sign-extended.
    public static int readShortAsInt(byte[] bytes, int index) {
        // The four-byte window must still fit in the array, so index + 4 may not exceed its length
        // even though only two bytes are read.
        return ByteBuffer.wrap(bytes, index, 4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getShort() & 0xFFFFFFFF;
    }

    public static short readShortBigEndian(byte[] bytes, int index) {
        // The first byte is the high byte: {0x12, 0x34} gives 0x1234.
        return (short) ((0xFF & bytes[index + 1]) | ((0xFF & bytes[index]) << 8));
    }
}
